// Stand-in for play-services-ads' native ads (see ../MobileAds.kt): the view the app's layout holds, and a loader
// whose load always ends in "no fill".
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var imageView: View? = null

    fun setNativeAd(ad: NativeAd) {}
}

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val icon: Drawable?

    fun interface OnNativeAdLoadedListener { fun onNativeAdLoaded(ad: NativeAd) }

    class Loader(private val context: Context, private val adUnitId: String, private val listener: OnNativeAdLoadedListener) {
        fun loadAd(request: AdRequest) {}
    }
}

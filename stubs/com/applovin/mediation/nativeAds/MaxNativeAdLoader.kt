// Stand-in for AppLovin MAX's native ads (see ../MaxAd.kt): a load always fails with "no fill".
package com.applovin.mediation.nativeAds

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError

class MaxNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {}
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
    open fun onNativeAdClicked(ad: MaxAd) {}
}

class MaxNativeAdLoader(private val adUnitId: String, context: Context) {
    private var listener: MaxNativeAdListener? = null

    fun setRevenueListener(listener: MaxAdRevenueListener) {}

    fun setNativeAdListener(listener: MaxNativeAdListener) {
        this.listener = listener
    }

    /**
     * This stub fails at once, inside the call, unlike the SDK, which fetches in the background
     * and calls back later.
     */
    fun loadAd() {
        listener?.onNativeAdLoadFailed(adUnitId, MaxError.noFill())
    }

    fun destroy(ad: MaxAd?) {}

    fun destroy() {}
}

// Stand-in for AppLovin MAX's interstitial (see ../MaxAd.kt): a load always fails with "no fill".
package com.applovin.mediation.ads

import android.app.Activity
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError

class MaxInterstitialAd(private val adUnitId: String, activity: Activity) {
    private var listener: MaxAdListener? = null
    val isReady: Boolean get() = false

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun setRevenueListener(listener: MaxAdRevenueListener) {}

    fun loadAd() {
        listener?.onAdLoadFailed(adUnitId, MaxError.noFill())
    }

    fun showAd() {}
}

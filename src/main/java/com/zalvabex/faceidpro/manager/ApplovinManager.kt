/*
 * Keeps one MAX interstitial for the process. It is created on the first initialize call and
 * loaded again after each close or failed display. showInterstitialAd counts its calls and tries
 * to show only at the threshold, while forceShowInterstitialAd skips the count. The pending
 * callback is held until the listener reports the ad hidden or failed to display.
 */
package com.zalvabex.faceidpro.manager

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.zalvabex.faceidpro.App
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.util.AppDebug

/**
 * AppLovin MAX interstitials, used when the ads configuration is not AdMob. Like AdMob's, they
 * are capped to one every [AdMobManager.ACTIONS_PER_INTERSTITIAL] calls; the callback always runs,
 * after the ad closes or at once when none is ready.
 */
object ApplovinManager {
    private var interstitialAd: MaxInterstitialAd? = null
    private var onClosed: (() -> Unit)? = null
    private var requests = 0

    fun initializeInterstitialAds(activity: Activity) {
        // Later calls keep the first ad instance and the activity it was created with.
        if (interstitialAd != null) return
        interstitialAd = MaxInterstitialAd(App.instance.getString(R.string.applovin_interstitial_id), activity).apply {
            setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {}
                override fun onAdDisplayed(ad: MaxAd) {}
                override fun onAdClicked(ad: MaxAd) {}

                override fun onAdHidden(ad: MaxAd) = closed()

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) = AppDebug.d(error.message)

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = closed()
            })
            loadAd()
        }
    }

    private fun closed() {
        onClosed?.invoke()
        // Cleared after it runs, so one callback cannot fire twice.
        onClosed = null
        interstitialAd?.loadAd()
    }

    fun showInterstitialAd(callback: () -> Unit = {}) {
        // With the threshold of 3, the first two calls run the callback at once and the third
        // shows the ad, resetting the count. If no ad is ready, the count is not reset, and every
        // later call tries again.
        requests++
        if (requests >= AdMobManager.ACTIONS_PER_INTERSTITIAL) forceShowInterstitialAd(callback) else callback()
    }

    fun forceShowInterstitialAd(callback: () -> Unit) {
        val ad = interstitialAd
        if (ad == null || !ad.isReady) return callback()
        requests = 0
        onClosed = callback
        ad.showAd()
    }
}

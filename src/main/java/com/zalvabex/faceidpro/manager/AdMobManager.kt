/*
 * Holds ad state for the whole process: an action counter, at most one loaded interstitial, and
 * the latest native ad. Each load reads its unit id from AppDataManager at call time, and a
 * missing id makes the load return without a request. Callers initialize the SDK, load an
 * interstitial, and then call showInterstitialAd. Dismissing that ad starts the load of the next
 * one. loadNativeAds must succeed before showNativeAds has anything to bind.
 */
package com.zalvabex.faceidpro.manager

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.zalvabex.faceidpro.databinding.ViewNativeAdsBinding
import com.zalvabex.faceidpro.util.AppDebug

/**
 * AdMob ads with the unit ids of the backend's ads configuration. Interstitials are capped: one
 * may show once every [ACTIONS_PER_INTERSTITIAL] counted actions.
 */
object AdMobManager {
    const val ACTIONS_PER_INTERSTITIAL = 3

    /**
     * Raised by increaseShowAdsCount and reset only when an interstitial is shown; with the
     * threshold of 3, the third counted action makes isAllowShowInterAdMod true.
     */
    private var showAdsCount = 0
    /**
     * Set only when a load succeeds and cleared before showing, so each loaded ad is shown at most
     * once.
     */
    private var interstitialAd: InterstitialAd? = null
    private var nativeAd: NativeAd? = null

    /** Ads show unless the configuration says AdMob hides them. */
    val isShowAds: Boolean get() = AppDataManager.getAppDataAds()?.isAdmobHideAds != true

    val isAllowShowInterAdMod: Boolean get() = showAdsCount >= ACTIONS_PER_INTERSTITIAL

    fun increaseShowAdsCount() {
        showAdsCount++
    }

    fun initialize(activity: Activity) {
        MobileAds.initialize(activity)
    }

    fun initializeBannerAd(adView: AdView) {
        adView.adUnitId = AppDataManager.getAppDataAds()?.adMobBanner
        adView.loadAd(AdRequest.Builder().build())
    }

    fun initializeInterstitialAd(activity: Activity) {
        // Without a configured unit id, no request is made and any ad already loaded is kept.
        val unit = AppDataManager.getAppDataAds()?.adMobInter ?: return
        InterstitialAd.load(activity, unit, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                AppDebug.d(error.message)
            }
        })
    }

    /**
     * Shows the loaded interstitial, or runs [onDone] at once when none is loaded. Showing one
     * resets the action count and loads the next.
     */
    fun showInterstitialAd(activity: Activity, onDone: () -> Unit) {
        // With no loaded ad, onDone runs right away and the counter keeps its value.
        val ad = interstitialAd ?: return onDone()
        interstitialAd = null
        showAdsCount = 0
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The next ad is requested only on dismissal, so after a failed show
                // interstitialAd stays null until initializeInterstitialAd is called again.
                initializeInterstitialAd(activity)
                onDone()
            }

            // onDone also runs when the ad cannot be shown, so the caller's flow continues in
            // either case.
            override fun onAdFailedToShowFullScreenContent(error: LoadAdError) = onDone()
        }
        ad.show(activity)
    }

    fun showAppOpenAd(activity: Activity) {
        val unit = AppDataManager.getAppDataAds()?.adMobOpenApp ?: return
        AppOpenAd.load(activity, unit, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            // The app-open ad is shown as soon as it loads and is not kept for later.
            override fun onAdLoaded(ad: AppOpenAd) = ad.show(activity)

            override fun onAdFailedToLoad(error: LoadAdError) = AppDebug.d(error.message)
        })
    }

    /** Loads a native ad; [onLoaded] runs once one is in. */
    fun loadNativeAds(context: Context, onLoaded: () -> Unit) {
        val unit = AppDataManager.getAppDataAds()?.adMobNative ?: return
        NativeAd.Loader(context, unit) { ad ->
            nativeAd = ad
            // Each load replaces nativeAd, so showNativeAds binds whichever ad arrived last.
            onLoaded()
        }.loadAd(AdRequest.Builder().build())
    }

    fun showNativeAds(binding: ViewNativeAdsBinding) {
        // With no native ad loaded, the binding's views are left as they are.
        val ad = nativeAd ?: return
        binding.adHeadline.text = ad.headline
        binding.adBody.text = ad.body
        binding.adCallToAction.text = ad.callToAction
        binding.adAppIcon.setImageDrawable(ad.icon)
        // The asset views are registered on the native ad view before setNativeAd, which then
        // links the ad to them.
        binding.root.headlineView = binding.adHeadline
        binding.root.bodyView = binding.adBody
        binding.root.callToActionView = binding.adCallToAction
        binding.root.iconView = binding.adAppIcon
        binding.root.imageView = binding.adImage
        binding.root.setNativeAd(ad)
    }
}

/*
 * Provides a base fragment that gives subclasses one loading dialog, error dialogs and ad display.
 * The ad source comes from AppDataManager.getAppDataAds(): when its isAdmob flag is true, AdMob
 * banners, native ads or the intro ad dialog are used. Otherwise, AppLovin native ads or AppLovin
 * interstitials are used. When it returns null, the banner methods do nothing and
 * showGlobalInterstitial runs its callback at once. The AppLovin loader and the last loaded ad are
 * kept in fields so a newer ad can destroy the older one and onDestroyView can release both.
 * onDestroyView also calls MainActivity.toggleFabAction when the host's fabAction is selected.
 */
package com.zalvabex.faceidpro.base

import android.app.Dialog
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.data.remote.errors.ViewError
import com.zalvabex.faceidpro.databinding.ViewNativeAdsBinding
import com.zalvabex.faceidpro.extension.visibleOrGone
import com.zalvabex.faceidpro.manager.AdMobManager
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.manager.ApplovinManager
import com.zalvabex.faceidpro.manager.IntroAdsDialog
import com.zalvabex.faceidpro.util.AlertDialogUtil
import com.zalvabex.faceidpro.util.DialogLoadingUtils

abstract class BaseFragmentCore : Fragment(), BaseView, View.OnClickListener {
    /**
     * Holds the dialog currently on screen; it is set back to null after dismissal, so the next
     * show builds a fresh dialog.
     */
    private var mLoadingDialog: Dialog? = null

    open fun showProgress(visible: Boolean) {
        if (visible) showLoadingDialog() else dismissLoadingDialog()
    }

    fun showLoadingDialog() {
        // Returning early stops a second dialog from stacking on top when showProgress(true) is
        // called twice in a row.
        if (mLoadingDialog?.isShowing == true) return

        mLoadingDialog = DialogLoadingUtils.createLoadingDialog(requireContext())
        mLoadingDialog!!.setCanceledOnTouchOutside(false)
        mLoadingDialog!!.show()
    }

    fun dismissLoadingDialog() {
        if (mLoadingDialog?.isShowing == true) {
            mLoadingDialog!!.dismiss()
            mLoadingDialog = null
        }
    }

    open fun showError(errorMessage: String?) {
        // A null message shows nothing, so callers can pass an error text that may be missing.
        if (errorMessage == null) return

        AlertDialogUtil.showMessage(requireContext(), errorMessage, false) {}
    }

    /**
     * The action is passed as the dialog's callback; with a null message neither the dialog nor
     * the action happens.
     */
    fun showError(errorMessage: String?, action: () -> Unit) {
        if (errorMessage == null) return

        AlertDialogUtil.showMessage(requireContext(), errorMessage, false) { action() }
    }

    /**
     * Clicks are routed to this fragment's onClick, which subclasses implement from
     * View.OnClickListener.
     */
    fun setOnClickListener(view: View) {
        view.setOnClickListener(this)
    }

    fun applyWindowInsets(view: View) {
        // Consuming the system window insets keeps them from being dispatched further down to this
        // view's children.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            insets.consumeSystemWindowInsets()
        }
    }

    open fun handleError(viewError: ViewError) {
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * The loader and the last ad it delivered are shared by createApplovinNativeAd and
     * onDestroyView, which must destroy the ad before the loader.
     */
    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var nativeAd: MaxAd? = null

    fun increaseShowAdsCount() {
        AdMobManager.increaseShowAdsCount()
    }

    /**
     * Exactly one of the two containers is made visible, matching the ad source; with null ad data
     * neither visibility is changed.
     */
    fun initializeBannerAd(
        llAdmob: ViewGroup,
        applovinLayout: FrameLayout
    ) {
        val appDataAds = AppDataManager.getAppDataAds()
        appDataAds?.let {
            Log.d("appdebug", it.isAdmob.toString())
            if (it.isAdmob) {
                llAdmob.visibility = View.VISIBLE
                applovinLayout.visibility = View.GONE
                val adViewAdmob = AdView(requireContext())
                adViewAdmob.adSize = AdSize.BANNER
                AdMobManager.initializeBannerAd(adViewAdmob)
                llAdmob.removeAllViews()
                llAdmob.addView(adViewAdmob)
            } else {
                llAdmob.visibility = View.GONE
                applovinLayout.visibility = View.VISIBLE
                createApplovinNativeAd(applovinLayout)
            }
        }
    }

    fun initializeBannerAd(
        llAdmob: ViewGroup,
    ) {
        // Visibility follows AdMobManager.isShowAds before the source is checked, so for AppLovin
        // the container can stay visible but unchanged.
        llAdmob.visibleOrGone(AdMobManager.isShowAds)
        val appDataAds = AppDataManager.getAppDataAds()
        appDataAds?.let {
            Log.d("appdebug", it.isAdmob.toString())
            if (it.isAdmob) {
                val adViewAdmob = AdView(requireContext())
                adViewAdmob.adSize = AdSize.BANNER
                AdMobManager.initializeBannerAd(adViewAdmob)
                llAdmob.removeAllViews()
                llAdmob.addView(adViewAdmob)
            }
        }
    }

    fun createApplovinNativeAd(nativeAdLayoutApplovin: FrameLayout) {
        nativeAdLoader =
            MaxNativeAdLoader(
                getString(R.string.applovin_native_ads_id), requireContext()
            )
        // Each paid impression is reported to Adjust in USD with the network, ad unit and
        // placement taken from the MaxAd.
        nativeAdLoader?.setRevenueListener { ad ->
            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            adjustAdRevenue.setRevenue(ad?.revenue, "USD")
            adjustAdRevenue.setAdRevenueNetwork(ad?.networkName)
            adjustAdRevenue.setAdRevenueUnit(ad?.adUnitId)
            adjustAdRevenue.setAdRevenuePlacement(ad?.placement)
            Adjust.trackAdRevenue(adjustAdRevenue)
        }
        nativeAdLoader?.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // Destroying the previous ad before storing the new one means the fields hold at
                // most one live AppLovin ad.
                if (nativeAd != null) {
                    nativeAdLoader?.destroy(nativeAd)
                }
                // Save ad for cleanup.
                nativeAd = ad


                nativeAdLayoutApplovin.removeAllViews()
                nativeAdView?.let { nativeAdLayoutApplovin.addView(it) }
                // A load with no view hides the container instead of leaving an empty gap.
                nativeAdLayoutApplovin.visibility =
                    if (nativeAdView != null) View.VISIBLE else View.GONE
            }

            // A failed load leaves the container as it was.
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
            override fun onNativeAdClicked(ad: MaxAd) {}
        })
        // Loading starts only after both listeners are attached, so the first result and its
        // revenue are not missed.
        showAd()
    }

    fun showAdmobNativeAds(parentView: ViewGroup) {
        val appDataAds = AppDataManager.getAppDataAds()
        // Only the AdMob source fills parentView; AppLovin or null data leave it untouched.
        if (appDataAds?.isAdmob == true) {
            AdMobManager.loadNativeAds(requireContext()){
                // The view is inflated without attaching, then replaces any existing children so
                // repeated loads do not stack ads.
                val bindingNativeAdmob = ViewNativeAdsBinding.inflate(layoutInflater, parentView, false)
                AdMobManager.showNativeAds(bindingNativeAdmob)
                parentView.removeAllViews()
                parentView.addView(bindingNativeAdmob.root)
            }
        }
    }

    fun showBannerAd(parentView: ViewGroup){
        val activity = requireActivity()
        if (activity is MainActivity) {
            // The observer is tied to viewLifecycleOwner, so it stops with the view. Each true
            // emission reruns initializeBannerAd, which clears the container first. A host that is
            // not a MainActivity gets no banner.
            activity.viewModel.appDetailSuccessLiveData.observe(viewLifecycleOwner) { success ->
                if (success) {
                    initializeBannerAd(parentView)
                }
            }
        }
    }

    private fun showAd() {
        nativeAdLoader?.loadAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad is destroyed through its loader before the loader itself is destroyed.
        if (nativeAd != null) {
            if (nativeAdLoader != null) {
                nativeAdLoader!!.destroy(nativeAd)
            }
            nativeAd = null
        }
        nativeAdLoader?.destroy()

        val activity = requireActivity()
        if (activity is MainActivity) {
            if (activity.binding.fabAction.isSelected) {
                activity.toggleFabAction()
            }
        }
    }

    /**
     * The AdMob source with forceShow true, or an allowed interstitial, opens IntroAdsDialog.
     * Otherwise the count is increased and the callback runs at once. The AppLovin source picks
     * the forced or normal interstitial call.
     */
    fun showGlobalInterstitial(forceShow: Boolean, callback: () -> Unit) {
        AppDataManager.getAppDataAds()?.let { data ->
            if (data.isAdmob) {
                if (forceShow || AdMobManager.isAllowShowInterAdMod) {
                    IntroAdsDialog.show(childFragmentManager, forceShow, callback)
                } else {
                    // A skipped AdMob interstitial still counts toward the show counter, so a
                    // later call may pass isAllowShowInterAdMod.
                    AdMobManager.increaseShowAdsCount()
                    callback()
                }
            } else {
                if (forceShow) {
                    ApplovinManager.forceShowInterstitialAd(callback)
                } else {
                    ApplovinManager.showInterstitialAd(callback)
                }
            }
        } ?: run {
            // Without ad data the flow continues at once, with no ad.
            callback()
        }
    }
}

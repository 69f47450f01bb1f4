/*
 * Drives the app lock settings screen: a switch bound to the stored lock flag, the current
 * password type, ad slots, and buttons that lead to the applications, themes and password screens.
 * Turning the lock on or off goes through onChangedAppLock, which checks overlay permission, then
 * usage access, then a set-up password before it writes the flag and refreshes AppService.
 * Permission screens return through onActivityResult, which reruns that same flow. onResume
 * re-reads AppDataManager each time, so the switch and password labels match stored state after
 * returning from another screen. The MAX listener callbacks reload interstitials with a capped
 * backoff and forward paid revenue to Adjust.
 */
package com.zalvabex.faceidpro.smartlock.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseViewBindingFragment
import com.zalvabex.faceidpro.constant.PasswordAction
import com.zalvabex.faceidpro.constant.PasswordType
import com.zalvabex.faceidpro.databinding.FragmentAppLockV2Binding
import com.zalvabex.faceidpro.extension.showToast
import com.zalvabex.faceidpro.extension.visibleOrGone
import com.zalvabex.faceidpro.manager.AdMobManager
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.manager.ApplovinManager
import com.zalvabex.faceidpro.manager.DataManager
import com.zalvabex.faceidpro.service.AppService
import com.zalvabex.faceidpro.util.AlertDialogUtil
import com.zalvabex.faceidpro.util.AppLockUtil
import com.zalvabex.faceidpro.util.AppPermissionUtil
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppLockFragment: BaseViewBindingFragment<FragmentAppLockV2Binding>(FragmentAppLockV2Binding::inflate), CompoundButton.OnCheckedChangeListener,
    MaxAdListener, MaxAdRevenueListener {
    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * A Double so it can feed pow directly; it is reset to 0 on a successful load and raised by
     * one per failed load.
     */
    private var retryAttempt = 0.0

    /**
     * Lazy and built with requireContext, so the first access must happen while the fragment is
     * attached; bindViewPassword, called from onResume, is the first reader.
     */
    private val colorPrimary by lazy { ContextCompat.getColor(requireContext(), R.color.white) }
    private val colorOrange700 by lazy { ContextCompat.getColor(requireContext(), R.color.md_orange_700) }

    override fun initializeViews() {
        val mainActivity = requireActivity() as MainActivity
        mainActivity.setupToolbar(false, getString(R.string.common_app_lock))
    }

    override fun initializeComponents() {

    }

    override fun initializeData() {

    }

    override fun registerListeners() {
        binding.swtAppLock.setOnCheckedChangeListener(this)

        with(binding) {
            btnApplications.setOnClickListener(this@AppLockFragment)
            btnAppLockType.setOnClickListener(this@AppLockFragment)
            btnThemes.setOnClickListener(this@AppLockFragment)
        }
    }

    /**
     * Each tap raises the ad show count first. Themes navigation is handed to
     * ApplovinManager.showInterstitialAd as a callback, so it runs when that manager invokes it
     * rather than right away; the other two buttons act immediately.
     */
    override fun onClick(view: View) {
        AdMobManager.increaseShowAdsCount()
        when (view.id) {
            R.id.btnThemes -> ApplovinManager.showInterstitialAd { findNavController().navigate(R.id.actAppLockThemesFragment) }

            R.id.btnApplications -> findNavController().navigate(R.id.actAppLockApplicationsFragment)

            R.id.btnAppLockType -> onClickedAppLockType()
        }
    }

    override fun onResume() {
        super.onResume()

        // Ads are set up only when MainActivity reports AdMob ready, but bindViews runs either
        // way, so the switch is reset to the stored flag after any temporary uncheck left by
        // onChangedAppLock.
        val mainActivity = activity as MainActivity
        if (mainActivity.isAdMobReady())
            initializeAds()
        
        bindViews()
    }

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        // This count is raised on every call, programmatic ones included, because it sits before
        // the filter below.
        AdMobManager.increaseShowAdsCount()
        // isPressed limits this to user taps, and a state that matches the stored flag is no
        // change; the isChecked writes in bindViews and onChangedAppLock (made while the switch
        // is still pressed) also fire this listener and must not start the flow again.
        if (view.id == R.id.swtAppLock && view.isPressed && isChecked != AppDataManager.getAppLockEnabled()) {
            onChangedAppLock()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both branches rerun onChangedAppLock from the start, so each permission is checked again
        // in order. For 1002, only granted usage access counts; isNoOption is not consulted there.
        when (requestCode) {
            AppPermissionUtil.REQUEST_OVERLAY_PERMISSION -> {
                if (!AppPermissionUtil.isOverlayPermissionGranted(requireContext()))
                    showToast(R.string.permission_grant2use)
                else
                    onChangedAppLock()
            }
            1002 -> {
                if (isAllowedUsageStatsAfter())
                    onChangedAppLock()
                else
                    showToast(R.string.permission_grant2use)
            }
        }
    }

    private fun bindViews() {
        binding.swtAppLock.isChecked = AppDataManager.getAppLockEnabled()
        bindViewPassword()
    }

    private fun bindViewPassword() {
        // For NONE the label turns orange, the setup button shows and the change button hides; any
        // other type shows the label in colorPrimary with only the change button.
        val lockType = AppDataManager.getAppLockPasswordType()
        val enable = lockType != PasswordType.NONE

        binding.txtCurrentLockType.apply {
            text = lockType.getName(requireContext(), false)
            setTextColor(if (!enable) colorOrange700 else colorPrimary)
        }

        binding.btnSetupPass.visibleOrGone(!enable)
        binding.btnChangePass.visibleOrGone(enable)
    }

    private fun onChangedAppLock() {
        // The switch is cleared up front so every early return below leaves it off; it is set back
        // on only after the flag is written as enabled.
        binding.swtAppLock.isChecked = false

        if (!AppPermissionUtil.isOverlayPermissionGranted(requireContext())) {
            AppPermissionUtil.requestOverlayPermission(this)
            return
        }

        if (!isAllowedUsageStats()) {
            AlertDialogUtil.showPermissionUsageStatsDialog(requireContext()) {
                AppPermissionUtil.requestPermissionUsageStats(this)
            }
            return
        }

        // A stored true means this call is a turn-off, so the flag is cleared without asking for a
        // password. Example: the lock is on, the user taps the switch off and both permissions are
        // granted, so the flag becomes false, the switch stays unchecked and the notification is
        // updated.
        if (AppDataManager.getAppLockEnabled()) {
            AppDataManager.setAppLockEnabled(false)
            updateNotification()
            return
        }

        // check setup password
        if (!checkSetupPassword())
            return

        AppDataManager.setAppLockEnabled(true)
        binding.swtAppLock.isChecked = true

        // Runs in lifecycleScope on the IO dispatcher, so it is tied to the fragment's lifecycle;
        // it starts only while the first-time init flag is false.
        if (!AppDataManager.getAppLockInitAppFirstTime())
            lifecycleScope.launch(Dispatchers.IO) { DataManager.getAppInfoList(requireContext()) }

        updateNotification()
    }

    /**
     * @return true if a password is set up, otherwise false
     */
    private fun checkSetupPassword(): Boolean {
        val lockType = AppDataManager.getAppLockPasswordType()
        if (lockType == PasswordType.NONE) {
            PasswordTypeFragment.open(findNavController(), false, true)
            return false
        }

        return true
    }

    /**
     * NONE opens the type chooser as a full step; PASSCODE and PATTERN first ask for the current
     * password with VERIFY; any other type does nothing.
     */
    private fun onClickedAppLockType() {
        when (AppDataManager.getAppLockPasswordType()) {
            PasswordType.NONE -> {
                PasswordTypeFragment.open(
                    findNavController(),
                    withoutNewPass = false,
                    staySameScreen = false
                )
            }

            PasswordType.PASSCODE -> {
                PasswordPasscodeFragment.open(
                    findNavController(),
                    withoutNewPass = false,
                    action = PasswordAction.VERIFY,
                    finishWhenDone = false
                )
            }
            PasswordType.PATTERN -> {
                PasswordPatternFragment.open(
                    findNavController(),
                    withoutNewPass = false,
                    action = PasswordAction.VERIFY,
                    finishWhenDone = false
                )
            }
            else -> {}
        }
    }

    /**
     * Unlike isAllowedUsageStats, this ignores isNoOption.
     */
    private fun isAllowedUsageStatsAfter() = AppLockUtil.isAllowedUsageStats(requireContext())

    /**
     * This passes when usage access is granted, or when the device offers no usage access setting
     * (isNoOption) to ask for it.
     */
    private fun isAllowedUsageStats(): Boolean {
        return AppLockUtil.isAllowedUsageStats(requireContext()) ||
                AppLockUtil.isNoOption(requireContext())
    }

    override fun onAdLoaded(ad: MaxAd) {
        // Reset retry attempt
        retryAttempt = 0.0
    }

    /**
     * The delay is 2^min(6, attempt) seconds: attempt 1 waits 2 s, attempt 3 waits 8 s, and
     * attempt 6 or more waits the 64 s cap. The reload is skipped if interstitialAd is null when
     * the delay ends.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Interstitial ad failed to load
        // We recommend retrying with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())
        Handler().postDelayed({ interstitialAd?.loadAd() }, delayMillis)
    }

    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdClicked(ad: MaxAd) {}

    // MAX Ad Listener
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // Interstitial ad failed to display. We recommend loading the next ad
        interstitialAd?.loadAd()
    }

    override fun onAdHidden(ad: MaxAd) {
        // Load the next interstitial ad after dismiss
        interstitialAd?.loadAd()
    }

    /**
     * ad is nullable, so each field may be passed as null; revenue is reported in USD under the
     * MAX source name.
     */
    override fun onAdRevenuePaid(ad: MaxAd?) {
        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
        adjustAdRevenue.setRevenue(ad?.revenue, "USD")
        adjustAdRevenue.setAdRevenueNetwork(ad?.networkName)
        adjustAdRevenue.setAdRevenueUnit(ad?.adUnitId)
        adjustAdRevenue.setAdRevenuePlacement(ad?.placement)
        Adjust.trackAdRevenue(adjustAdRevenue)
    }

    /**
     * Called after each change of the stored flag so the service reflects the new lock state.
     */
    private fun updateNotification() = AppService.update(requireContext())

    private fun initializeAds() {
        // Nothing is shown or loaded when no ad data is stored. AdMob data shows the banner and
        // hides the native slot; otherwise the native slot is used and MAX interstitials are
        // prepared.
        AppDataManager.getAppDataAds()?.let { appDataAds ->
            if (appDataAds.isAdmob) {
                binding.lytBannerAd.visibility = View.VISIBLE
                binding.nativeAdLayoutApplovin.visibility = View.GONE

                initializeBannerAd(binding.lytBannerAd)
            } else {
                binding.lytBannerAd.visibility = View.GONE
                binding.nativeAdLayoutApplovin.visibility = View.VISIBLE

                createApplovinNativeAd(binding.nativeAdLayoutApplovin)
                ApplovinManager.initializeInterstitialAds(requireActivity())
            }
        }
    }
}

/*
 * Runs the screen-lock settings screen. It loads the wallpaper, sets the switch from the stored
 * screenLockEnabled flag and shows the current lock type's name. Taps open password setup or
 * verification, the system password screen, or an interstitial. Toggling the switch writes the
 * flag and starts or stops ScreenLockService. The fragment also shows banner and native ads, keeps
 * its own interstitial loaded with capped exponential backoff, and reports each paid impression's
 * revenue to Adjust.
 */
package com.zalvabex.faceidpro.smartlock.fragment

import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.bumptech.glide.Glide
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.BaseViewBindingFragment
import com.zalvabex.faceidpro.constant.PasswordAction
import com.zalvabex.faceidpro.constant.PasswordType
import com.zalvabex.faceidpro.databinding.FragmentScreenLockV2Binding
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.manager.ApplovinManager
import com.zalvabex.faceidpro.service.ScreenLockService
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

class ScreenLockFragment : BaseViewBindingFragment<FragmentScreenLockV2Binding>(
    FragmentScreenLockV2Binding::inflate), CompoundButton.OnCheckedChangeListener, MaxAdListener,
    MaxAdRevenueListener {

    /**
     * Created in initApplovinInter and set to null in onDestroyView, so the ad callbacks reach it
     * through safe calls.
     */
    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Counts consecutive load failures and returns to 0 on a successful load; it is a Double so it
     * can feed 2.0.pow directly.
     */
    private var retryAttempt = 0.0

    override fun initializeComponents() {
        bindViews()
    }

    override fun registerListeners() {
        binding.swtScreenLock.setOnCheckedChangeListener(this@ScreenLockFragment)
        binding.btnScreenLockType.setOnClickListener(this@ScreenLockFragment)
        binding.btnWallpapers.setOnClickListener(this@ScreenLockFragment)
        binding.btnSystemScreenLock.setOnClickListener(this@ScreenLockFragment)
    }

    override fun initializeViews() {

    }

    override fun initializeData() {
        showBannerAd(binding.lytBannerAd)
        createApplovinNativeAd(binding.nativeApplovin)
        initApplovinInter()
    }

    override fun onClick(view: View) {
        increaseShowAdsCount()
        when (view.id) {
            R.id.btnScreenLockType -> onClickedScreenLockType()
            // Opens the system screen for setting a new device lock, outside this app's own lock
            // settings.
            R.id.btnSystemScreenLock -> startActivity(Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD))
            // Goes through ApplovinManager rather than the interstitialAd field held here.
            R.id.btnWallpapers -> showApplovinInterAd()
        }
    }

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        increaseShowAdsCount()
        when (view.id) {
            // isPressed limits this to user taps, and a state that matches the stored flag is no
            // change, so the isChecked writes in onChangedScreenLock (made while the switch is
            // still pressed) don't toggle the lock again.
            R.id.swtScreenLock -> if (binding.swtScreenLock.isPressed && isChecked != AppDataManager.screenLockEnabled) onChangedScreenLock()
        }
    }

    /**
     * The isChecked write here is not a press, so onCheckedChanged ignores it.
     */
    private fun bindViews() {
        Glide.with(this).load(R.drawable.img_bg_screen_lock).into(binding.imgWallpaper)
        binding.swtScreenLock.isChecked = AppDataManager.screenLockEnabled
        binding.txtCurrentLockType.text = AppDataManager.screenLockPasswordType.getName(requireContext(), true)
    }

    /**
     * The switch is forced off first so that it matches the flag afterwards. Tapping on while
     * disabled gives false, then flag true, switch true and the service started. Tapping off while
     * enabled leaves the switch false, clears the flag and stops the service.
     */
    private fun onChangedScreenLock() {
        binding.swtScreenLock.isChecked = false
        if (AppDataManager.screenLockEnabled) {
            AppDataManager.screenLockEnabled = false
            ScreenLockService.stop(requireContext())
        } else {
            AppDataManager.screenLockEnabled = true
            binding.swtScreenLock.isChecked = true
            ScreenLockService.start(requireContext())
        }
    }

    /**
     * With no lock set, the user picks a type. An existing pattern or passcode must be verified
     * first. Any other type does nothing. Every route passes enableAppLock = false, so the app
     * lock is left alone.
     */
    private fun onClickedScreenLockType() {
        when (AppDataManager.screenLockPasswordType) {
            PasswordType.NONE -> {
                PasswordTypeFragment.open(findNavController(), fromScreenLock = true, enableAppLock = false)
            }

            PasswordType.PATTERN -> {
                PasswordPatternFragment.open(findNavController(), fromScreenLock = true, action = PasswordAction.VERIFY, enableAppLock = false)

            }

            PasswordType.PASSCODE -> {
                PasswordPasscodeFragment.open(findNavController(), fromScreenLock = true, action = PasswordAction.VERIFY, enableAppLock = false)
            }

            else -> {}
        }
    }

    private fun initApplovinInter() {
        // Tied to the host activity, so the fragment must be attached when this runs.
        interstitialAd = MaxInterstitialAd(getString(R.string.applovin_interstitial_id), requireActivity())
        interstitialAd!!.setListener(this)
        interstitialAd!!.setRevenueListener(this)
        // load the ad
        interstitialAd!!.loadAd()
    }

    override fun onAdLoaded(ad: MaxAd) {
        retryAttempt = 0.0
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6.0, retryAttempt)).toLong())
        Handler().postDelayed({ interstitialAd?.loadAd() }, delayMillis)
    }

    override fun onAdDisplayed(ad: MaxAd) {}

    /**
     * Reloading after the ad closes, and after a failed display, keeps the next one ready.
     */
    override fun onAdHidden(ad: MaxAd) {
        // Interstitial Ad is hidden. Pre-load the next ad
        interstitialAd?.loadAd()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        interstitialAd?.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {}

    /**
     * Forwards the impression's revenue in USD, with its network, unit and placement, to Adjust,
     * tagged with the MAX SDK as the source.
     */
    override fun onAdRevenuePaid(ad: MaxAd?) {
        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
        adjustAdRevenue.setRevenue(ad?.revenue, "USD")
        adjustAdRevenue.setAdRevenueNetwork(ad?.networkName)
        adjustAdRevenue.setAdRevenueUnit(ad?.adUnitId)
        adjustAdRevenue.setAdRevenuePlacement(ad?.placement)
        Adjust.trackAdRevenue(adjustAdRevenue)
    }

    private fun showApplovinInterAd() {
        ApplovinManager.showInterstitialAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view makes its own interstitial; a retry still queued finds none to load.
        interstitialAd?.destroy()
        interstitialAd = null
    }

}

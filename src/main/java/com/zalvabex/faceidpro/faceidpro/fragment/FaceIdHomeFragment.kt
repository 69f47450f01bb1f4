/*
 * Runs the home screen: it mirrors the stored lock-screen, face ID and password settings from
 * AppDataManager into a switch and pairs of buttons, and turns clicks into setting changes,
 * navigation or ad counter bumps. After each change to the lock-screen, face ID or password
 * settings, AppService.update is called so the service picks up the new values. bindViews runs on
 * every resume, so changes made on other screens show on return. Password checks run on a separate
 * screen: openPasswordVerificationScreen registers this fragment with setLastFragment, and
 * onFragmentResult clears that registration and either removes the password or shows an error.
 */
package com.zalvabex.faceidpro.faceidpro.fragment

import android.Manifest
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.Build
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.ViewModelBaseFragment
import com.zalvabex.faceidpro.constant.PasswordMode
import com.zalvabex.faceidpro.databinding.FragmentHomeBinding
import com.zalvabex.faceidpro.extension.createViewModel
import com.zalvabex.faceidpro.extension.setOnSingleClickListener
import com.zalvabex.faceidpro.extension.showToastError
import com.zalvabex.faceidpro.extension.visibleOrGone
import com.zalvabex.faceidpro.faceidpro.dialog.StoreDialog
import com.zalvabex.faceidpro.faceidpro.viewmodel.HomeViewModel
import com.zalvabex.faceidpro.manager.AdMobManager
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.manager.ApplovinManager
import com.zalvabex.faceidpro.service.AppService
import com.zalvabex.faceidpro.util.AppPermissionUtil
import com.zalvabex.faceidpro.util.IntentUtil
import com.zalvabex.faceidpro.util.isPermissionGranted
import com.zalvabex.faceidpro.util.requestPermission
import kotlinx.coroutines.launch

/**
 * A [Fragment] subclass to handle the "home" screen for the FaceIdPro app.
 * This screen allows users to enable/disable the lock screen, manage face ID, and set passwords.
 */
class FaceIdHomeFragment : ViewModelBaseFragment<FragmentHomeBinding, HomeViewModel>(FragmentHomeBinding::inflate) {

    /**
     * Each pair is mutually exclusive: exactly one of the training or reset face ID buttons shows,
     * based on faceId, and exactly one of the setup or change password buttons shows, based on
     * whether a password is stored.
     */
    private fun bindViews() {
        binding.swtLockScreen.isChecked = AppDataManager.lockScreen
        val faceId = AppDataManager.faceId
        binding.btnTrainingFaceId.visibleOrGone(!faceId)
        binding.btnResetFaceId.visibleOrGone(faceId)

        val hasPassword = AppDataManager.password != null
        binding.btnSetupPass.visibleOrGone(!hasPassword)
        binding.btnChangePass.visibleOrGone(hasPassword)
    }

    /**
     * The switch, rate, recommend, wallpaper and system-lock views go through onClick. Both face
     * ID buttons share handleClickFaceId, which branches on the stored flag, not on which button
     * was pressed.
     */
    override fun registerListeners() {
        setOnClickListener(binding.swtLockScreen)
        setOnClickListener(binding.btnRate)
        setOnClickListener(binding.btnRecommend)
        binding.btnSetupPass.setOnSingleClickListener { handleClickPasswordProtection() }
        binding.btnChangePass.setOnSingleClickListener { openPasswordVerificationScreen() }
        binding.btnResetFaceId.setOnSingleClickListener { handleClickFaceId() }
        binding.btnTrainingFaceId.setOnSingleClickListener { handleClickFaceId() }
        setOnClickListener(binding.btnWallpaperScreen)
        setOnClickListener(binding.btnSystemLockScreen)
    }

    override fun initializeViews() {
        // Swallow drag gestures so the switch only changes through a click
        binding.swtLockScreen.setOnTouchListener { _: View, event: MotionEvent -> event.actionMasked == MotionEvent.ACTION_MOVE }
        (requireActivity() as MainActivity).run {
            setupToolbar(true, null)
            setSupportActionBar(this@FaceIdHomeFragment.binding.toolbar)
        }
    }

    override fun initializeComponents() {}

    override fun initializeData() {
        viewModel.getApps()
        AppDataManager.getAppDataAds()

        // Notification permission is only requested at runtime from Android 13 (TIRAMISU) on;
        // older versions skip the check entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!requireActivity().isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)) {
                // Launched in the fragment's lifecycleScope, so the request coroutine is cancelled
                // when the fragment is destroyed.
                lifecycleScope.launch { requestPermission(arrayOf(Manifest.permission.POST_NOTIFICATIONS)) }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnSystemLockScreen -> {
                // Opens the system screen for setting a device password through
                // DevicePolicyManager.ACTION_SET_NEW_PASSWORD, then counts the action toward ad
                // display.
                startActivity(Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD))
                AdMobManager.increaseShowAdsCount()
            }

            // Navigation sits in the callback passed to showGlobalInterstitial, so it runs only
            // when that callback is invoked.
            R.id.btnWallpaperScreen -> showGlobalInterstitial(false) {
                findNavController().navigate(R.id.actWallpaperScreenOpen)
            }

            R.id.btnRate -> {
                IntentUtil.openAppPlayStore(requireContext())
                AdMobManager.increaseShowAdsCount()
            }

            R.id.btnRecommend -> {
                // A null appDetail and a null appRelate both become an empty list, which falls
                // through to opening the store directly.
                val lstAppRelate = AppDataManager.appDetail?.appRelate ?: emptyList()
                if (lstAppRelate.isNotEmpty()) StoreDialog().show(childFragmentManager)
                else IntentUtil.openStore(requireContext())
            }

            R.id.swtLockScreen -> handleClickLockScreen()
        }
    }

    override fun createViewModel(): HomeViewModel = createViewModel(HomeViewModel::class.java)

    override fun onResume() {
        super.onResume()

        // The banner is only set up once the activity reports AdMob ready. bindViews runs on every
        // resume so settings changed on the face ID or password screens are shown.
        if ((activity as MainActivity).isAdMobReady) initializeBannerAd()
        bindViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // From the overlay-permission screen the toggle is retried only if the permission is now
            // granted; otherwise nothing changes.
            AppPermissionUtil.REQUEST_OVERLAY_PERMISSION -> {
                if (AppPermissionUtil.isOverlayPermissionGranted(requireContext())) handleClickLockScreen()
            }
        }
    }

    override fun onFragmentResult(className: String, isSuccess: Boolean, data: Any?) {
        // Results are matched by class-name string. Results from any other fragment are ignored.
        if (className == "PasscodeFragment" || className == "PatternFragment") {
            (activity as MainActivity).setLastFragment(null)
            if (isSuccess) deactivatePasswordProtection()
            else {
                val messageResID = when (className) {
                    "PatternFragment" -> R.string.pattern_notify_invalidPattern
                    else -> R.string.passcode_notify_invalidPasscode
                }
                showToastError(messageResID)
            }
        }
    }

    /**
     * Initializes the banner ad for the home screen.
     */
    fun initializeBannerAd() {
        initializeBannerAd(binding.lytBannerAd, binding.nativeAdLayoutApplovin)
        ApplovinManager.initializeInterstitialAds(requireActivity())
    }

    /**
     * Back presses alternate. For example, the first press makes backCount 1 (odd), which consumes
     * the press and shows the store dialog if appLists is non-empty. The second press makes it 2,
     * and it goes to the default handling.
     */
    override fun onBackPressed(): Boolean {
        viewModel.backCount++
        return if (viewModel.backCount % 2 == 1) {
            if (viewModel.appLists.isNotEmpty()) findNavController().navigate(R.id.actStoreDialogShow)
            true
        } else super.onBackPressed()
    }

    /**
     * Handles click events on the lock screen switch.
     */
    private fun handleClickLockScreen() {
        // The switch is unchecked first and ends checked only if enableLockScreen runs. A lock
        // screen that was on is turned off. If it was off and canEnableLockScreen refuses, it
        // stays off. AppService.update runs in every branch, even when nothing changed.
        binding.swtLockScreen.isChecked = false

        when {
            AppDataManager.lockScreen -> AppDataManager.lockScreen = false
            canEnableLockScreen() -> {
                enableLockScreen()
                AdMobManager.increaseShowAdsCount()
            }
        }

        AppService.update(requireContext())
    }

    /**
     * Handles click events on the face ID settings.
     */
    private fun handleClickFaceId() {
        // Removing face ID also turns the lock screen off and refreshes the buttons at once.
        // Adding face ID needs a stored password, so without one the user is sent to password
        // setup instead.
        if (AppDataManager.faceId) {
            binding.swtLockScreen.isChecked = false
            AppDataManager.faceId = false
            AppDataManager.lockScreen = false

            AppService.update(requireContext())
            bindViews()
        } else {
            if (AppDataManager.password == null) handleClickPasswordProtection()
            else findNavController().navigate(R.id.actFaceIdScreenOpen)
        }
    }

    /**
     * Handles click events on the password protection settings.
     */
    private fun handleClickPasswordProtection() {
        // With a password stored, the user must verify it first. Otherwise password setup opens
        // after the interstitial callback.
        if (AppDataManager.password != null) openPasswordVerificationScreen()
        else showGlobalInterstitial(false) { findNavController().navigate(R.id.actPasswordProtectionScreenOpen) }
    }

    /**
     * Checks if the lock screen can be enabled.
     */
    private fun canEnableLockScreen(): Boolean {
        // False comes from two cases. Missing overlay permission starts the permission request,
        // whose answer returns through onActivityResult. Otherwise, an AppDataManager refusal
        // shows a toast. The result is true only when both checks pass.
        return when {
            AppPermissionUtil.isOverlayPermissionGranted(requireContext()).not() -> {
                AppPermissionUtil.requestOverlayPermission(this)
                false
            }

            else -> when {
                AppDataManager.canEnableLockScreen().not() -> {
                    showToastError(R.string.lockScreen_notify_canNotEnable)
                    return false
                }

                else -> true
            }
        }
    }

    /**
     * Enables the lock screen.
     */
    private fun enableLockScreen() {
        binding.swtLockScreen.isChecked = true
        AppDataManager.lockScreen = true
    }

    /**
     * Opens the password verification screen based on the current password mode.
     */
    private fun openPasswordVerificationScreen() {
        // passwordMode must be non-null here; the !! throws otherwise. The PASSCODE and PATTERN
        // modes map to separate verification screens.
        val navDirections = when (AppDataManager.passwordMode!!) {
            PasswordMode.PASSCODE -> FaceIdHomeFragmentDirections.actPasscodeScreenOpen(false)
            PasswordMode.PATTERN -> FaceIdHomeFragmentDirections.actPatternScreenOpen(false)
        }
        (activity as MainActivity).setLastFragment(this)
        findNavController().navigate(navDirections)
    }

    /**
     * Deactivates password protection and disables the lock screen.
     */
    private fun deactivatePasswordProtection() {
        // Mode, password and lock screen are cleared together. The faceId flag is left as it was.
        AppDataManager.passwordMode = null
        AppDataManager.password = null
        AppDataManager.lockScreen = false

        AppService.update(requireContext())
    }
}

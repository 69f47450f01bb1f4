/*
 * Drives the home settings screen, where the lock screen, face ID and password protection are
 * switched on and off, all backed by flags in PrefsHelper. Clicks go through onClick to one
 * handler per control; each handler first unchecks its control and only sets it again once the
 * change is stored, while onResume rebuilds every control from PrefsHelper. Removing an existing
 * passcode or pattern sends the user to its screen in verify mode and registers this fragment as
 * MainActivity.pendingFragment, so the verdict comes back through onResult. Starting and stopping
 * LockScreenService follows PrefsHelper.isServiceRequired.
 */
package com.zenrerio.facelockscreen.view.fragment

import android.app.admin.DevicePolicyManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.zenrerio.facelockscreen.App
import com.zenrerio.facelockscreen.R
import com.zenrerio.facelockscreen.service.LockScreenService
import com.zenrerio.facelockscreen.view.MainActivity
import kotlinx.android.synthetic.main.fragment_home.*
import unnamed.ClickCounter
import unnamed.HomeViewModel
import unnamed.LockScreenNotifier
import unnamed.LockType
import unnamed.PasscodeSetupDirections
import unnamed.PatternSetupDirections
import unnamed.PrefsHelper
import unnamed.ViewModelFragment
import unnamed.obtainViewModel
import unnamed.showToast

class HomeFragment : ViewModelFragment<HomeViewModel>() {

    /**
     * Receives the verdict of the passcode or pattern screen opened by openPasswordProtection;
     * tags are matched against the simple class names, so other tags are ignored.
     */
    override fun onResult(tag: String?, isSuccess: Boolean, data: Any?) {
        when (tag) {
            PasscodeFragment::class.java.simpleName, PatternFragment::class.java.simpleName -> {
                (activity as MainActivity).pendingFragment = null
                if (isSuccess) {
                    // A correct entry removes the protection completely: lock type, stored
                    // passcode and the lock screen flag are reset and the running lock screen is
                    // stopped.
                    PrefsHelper.lockType = null
                    PrefsHelper.passcode = null
                    PrefsHelper.isLockScreenEnabled = false
                    LockScreenService.stopLockScreen(requireContext())
                } else {
                    // A failed check leaves the protection in place and only shows a toast chosen
                    // by which screen answered.
                    val messageId = if (tag == PasscodeFragment::class.java.simpleName) R.string.passcode_notify_invalidPasscode else R.string.pattern_notify_invalidPattern
                    showToast(messageId)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_home

    override fun createViewModel() = obtainViewModel(HomeViewModel::class.java)

    override fun setupEffectAnimator() = Unit

    override fun onViewCreated() {
        swtLockScreen.setOnClickListener(this)
        chbFaceId.setOnClickListener(this)
        chbPasswordProtection.setOnClickListener(this)
        btnWallpaperScreen.setOnClickListener(this)
        btnSystemLockScreen.setOnClickListener(this)
        btnStore.setOnClickListener(this)
        btnRatingApp.setOnClickListener(this)
    }

    override fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        swtLockScreen.setOnTouchListener(TouchListener)
    }

    override fun setupAds() {
        if ((activity as MainActivity).isAdsInitialized) {
            loadBannerAd()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds all controls from the stored flags, since the handlers uncheck them on click
        // and other screens may have changed the flags meanwhile.
        swtLockScreen.isChecked = PrefsHelper.isLockScreenEnabled
        chbFaceId.isChecked = PrefsHelper.isFaceIdEnabled
        chbFaceId.text = if (chbFaceId.isChecked) getString(R.string.all_activated) else getString(R.string.all_deactivated)
        chbPasswordProtection.isChecked = PrefsHelper.passcode != null
        chbPasswordProtection.text = if (chbPasswordProtection.isChecked) getString(R.string.all_activated) else getString(R.string.all_deactivated)

        // Keeps the service in step with the settings every time the screen comes back.
        if (PrefsHelper.isServiceRequired()) {
            requireContext().startService(Intent(requireContext(), LockScreenService::class.java))
        } else {
            LockScreenService.stopLockScreen(requireContext())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Reached after the overlay settings screen opened by toggleLockScreen closes;
            // enabling is retried only if permission was granted, otherwise nothing happens.
            OVERLAY_REQUEST_CODE -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(requireContext())) {
                    toggleLockScreen()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.swtLockScreen -> toggleLockScreen()
            R.id.chbFaceId -> openFaceIdScreen()
            R.id.chbPasswordProtection -> openPasswordProtection()
            R.id.btnWallpaperScreen -> openWallpaperScreen()
            R.id.btnSystemLockScreen -> openSystemLockScreen()
            R.id.btnStore -> openStore()
            R.id.btnRatingApp -> openRatingApp()
        }
    }

    /**
     * Flips the stored lock screen flag; enabling needs overlay permission on API 23 and above,
     * face ID turned on and a stored passcode, checked in that order.
     */
    private fun toggleLockScreen() {
        // The switch only shows the new state once enabling has actually succeeded
        swtLockScreen.isChecked = false
        // Becomes false on any failed precondition, so the switch, the flag and the notifier stay
        // untouched.
        var isEnabled = true

        if (PrefsHelper.isLockScreenEnabled) {
            PrefsHelper.isLockScreenEnabled = false
            LockScreenService.stopLockScreen(requireContext())
        } else {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(requireContext()) -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + App.getInstance().packageName)
                        )

                        // The request code links this launch to the retry in onActivityResult.
                        startActivityForResult(intent, OVERLAY_REQUEST_CODE)
                    }
                    isEnabled = false
                }
                // Covers both missing prerequisites with one toast, for example face ID on but no
                // passcode set.
                !PrefsHelper.isFaceIdEnabled || PrefsHelper.passcode == null -> {
                    showToast(R.string.lockScreen_notify_canNotEnable)
                    isEnabled = false
                }
            }

            if (isEnabled) {
                swtLockScreen.isChecked = true
                PrefsHelper.isLockScreenEnabled = true
                if (PrefsHelper.isServiceRequired()) {
                    requireContext().startService(Intent(requireContext(), LockScreenService::class.java))
                }
                LockScreenNotifier.show(requireContext())
            }
        }
    }

    /**
     * Turning face ID off also turns the lock screen off, because toggleLockScreen refuses to
     * enable it without face ID.
     */
    private fun openFaceIdScreen() {
        chbFaceId.isChecked = false

        when {
            PrefsHelper.isFaceIdEnabled -> {
                swtLockScreen.isChecked = false
                PrefsHelper.isFaceIdEnabled = false
                PrefsHelper.isLockScreenEnabled = false
                LockScreenService.stopLockScreen(requireContext())
            } else -> {
            // Face ID setup needs a passcode first, so without one the user is sent to password
            // protection instead.
            when (PrefsHelper.passcode == null) {
                true -> openPasswordProtection()
                false -> findNavController().navigate(R.id.actFaceIdScreenOpen)
            }
        }
        }
    }

    /**
     * With no passcode this opens setup; otherwise the current passcode or pattern has to be
     * entered correctly, and onResult then clears it.
     */
    private fun openPasswordProtection() {
        chbPasswordProtection.isChecked = false

        when (PrefsHelper.passcode) {
            null -> findNavController().navigate(R.id.actPasswordProtectionScreenOpen)

            else -> {
                // An existing passcode or pattern has to be verified before it can be removed
                val action: NavDirections = when (PrefsHelper.lockType) {
                    LockType.PASSCODE -> PasscodeSetupDirections.actPasscodeScreenOpen().setIsModeSetup(false)
                    LockType.PATTERN -> PatternSetupDirections.actPatternScreenOpen().setIsModeSetup(false)
                }
                (activity as MainActivity).pendingFragment = this
                // Navigates by id and argument bundle so that the isModeSetup flag set on the
                // directions object reaches the destination.
                findNavController().navigate(action.actionId, action.arguments)
            }
        }
    }

    private fun openWallpaperScreen() {
        findNavController().navigate(R.id.actWallpaperScreenOpen)
    }

    private fun openSystemLockScreen() {
        val intent = Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD)
        startActivityForResult(intent, -1)
        // Each of these outside actions increments the shared ClickCounter.
        ClickCounter.count++
    }

    private fun openStore() {
        findNavController().navigate(R.id.actStoreDialogShow)
        ClickCounter.count++
    }

    private fun openRatingApp() {
        val appPackageName = requireContext().packageName
        try {
            // Tries the store app first; without an app for the market scheme the same listing is
            // opened as a web page.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            requireContext().startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
        ClickCounter.count++
    }

    private fun loadBannerAd()
    {
        loadBanner(requireView().findViewById(R.id.lytBannerAd),requireView().findViewById(R.id.llStartAppBanner))
    }

    // Swallows drag gestures so the switch can only be toggled by a click
    private object TouchListener : View.OnTouchListener {

        /**
         * Returns true only for ACTION_MOVE, consuming drags, while down and up events still reach
         * the switch and produce the click handled in onClick.
         */
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return (event?.actionMasked == MotionEvent.ACTION_MOVE)
        }

    }

    companion object {
        /**
         * Shared by startActivityForResult and onActivityResult so the overlay result can be
         * recognised.
         */
        private const val OVERLAY_REQUEST_CODE = 1001
    }

}

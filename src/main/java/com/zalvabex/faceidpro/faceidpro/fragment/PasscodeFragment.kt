package com.zalvabex.faceidpro.faceidpro.fragment

import android.animation.AnimatorSet
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.andrognito.pinlockview.PinLockListener
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.ViewModelBaseFragment
import com.zalvabex.faceidpro.constant.PasswordMode
import com.zalvabex.faceidpro.databinding.FragmentPasscodeBinding
import com.zalvabex.faceidpro.extension.createViewModel
import com.zalvabex.faceidpro.extension.keyboardEffect
import com.zalvabex.faceidpro.extension.showToast
import com.zalvabex.faceidpro.extension.showToastSuccess
import com.zalvabex.faceidpro.faceidpro.viewmodel.PasscodeViewModel
import com.zalvabex.faceidpro.manager.AppDataManager

/**
 * Has two modes, chosen by the argument isModeSetup. In setup mode a new passcode is entered twice
 * and saved. Otherwise the entry is checked against the saved passcode, and the result goes to the
 * screen MainActivity.setLastFragment named.
 */
class PasscodeFragment : ViewModelBaseFragment<FragmentPasscodeBinding, PasscodeViewModel>(FragmentPasscodeBinding::inflate) {
    private lateinit var effectKeyboardAnim: AnimatorSet

    override fun createViewModel(): PasscodeViewModel = createViewModel(PasscodeViewModel::class.java)

    override fun initializeViews() {
        // The mode is read from the nav arguments on every creation.
        viewModel.isModeSetup = requireArguments().getBoolean("isModeSetup")
        setupOwnToolbar(binding.toolbar)
        binding.viewPinLock.attachIndicatorDots(binding.indicatorPinLock)
        // The hint follows the mode and the entry step the view model records, so a rebuilt view
        // shows the right step.
        binding.txtPasscodeHint.setText(
            when {
                !viewModel.isModeSetup -> R.string.passcode_hint_verifyPasscode
                viewModel.isModeNewPasscode -> R.string.passcode_hint_enterPasscode
                else -> R.string.passcode_hint_reenterPasscode
            }
        )
    }

    override fun initializeComponents() {
        effectKeyboardAnim = binding.viewPinLock.keyboardEffect()
    }

    override fun registerListeners() {
        binding.viewPinLock.setPinLockListener(object : PinLockListener {
            // Only a fully entered PIN is acted on. Empty and partial input is ignored.
            override fun onComplete(pin: String) = onPinEntered(pin)

            override fun onEmpty() = Unit

            override fun onPinChange(pinLength: Int, intermediatePin: String?) = Unit
        })
    }

    override fun initializeData() {
        if ((activity as MainActivity).isAdMobReady) {
            initializeBannerAd(binding.lytBannerAd, binding.nativeAdLayoutApplovin)
        }
    }

    override fun onClick(view: View) = Unit

    private fun onPinEntered(pin: String) {
        if (!viewModel.isModeSetup) {
            // Verify mode: report whether the entered passcode matches the saved one
            (activity as MainActivity).lastFragment?.onFragmentResult("PasscodeFragment", pin == AppDataManager.password, null)
            findNavController().navigateUp()
            return
        }
        // Setup mode: the new passcode has to be entered twice
        if (viewModel.isModeNewPasscode) {
            // The first PIN is kept, and the keypad is cleared for the confirming entry.
            viewModel.isModeNewPasscode = false
            viewModel.passcode = pin
            effectKeyboardAnim.start()
            binding.txtPasscodeHint.setText(R.string.passcode_hint_reenterPasscode)
            binding.viewPinLock.resetPinLockView()
        } else if (pin != viewModel.passcode) {
            // A mismatch restarts setup from the first entry.
            viewModel.isModeNewPasscode = true
            viewModel.passcode = null
            showToast(R.string.passcode_notify_doNotMatch)
            binding.txtPasscodeHint.setText(R.string.passcode_hint_enterPasscode)
            binding.viewPinLock.resetPinLockView()
        } else {
            // The mode is saved with the passcode; the home screen picks the verification screen
            // from it.
            AppDataManager.passwordMode = PasswordMode.PASSCODE
            AppDataManager.password = pin
            showToastSuccess(R.string.passcode_notify_success, Toast.LENGTH_LONG)
            findNavController().navigateUp()
        }
        increaseShowAdsCount()
    }
}

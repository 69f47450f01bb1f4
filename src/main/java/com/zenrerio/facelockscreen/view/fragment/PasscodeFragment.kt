package com.zenrerio.facelockscreen.view.fragment

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.andrognito.pinlockview.PinLockListener
import com.zenrerio.facelockscreen.R
import com.zenrerio.facelockscreen.view.MainActivity
import kotlinx.android.synthetic.main.fragment_passcode.*
import unnamed.ClickCounter
import unnamed.IndicatorUtils
import unnamed.LockType
import unnamed.PasscodeFragmentArgs
import unnamed.PasscodeViewState
import unnamed.PrefsHelper
import unnamed.ViewModelFragment
import unnamed.obtainViewModel
import unnamed.showToast

class PasscodeFragment : ViewModelFragment<PasscodeViewState>() {

    /**
     * Holds the navigation arguments, not a view model. isSetupMode chooses between setting a new
     * passcode and verifying the saved one.
     */
    private val viewModel by navArgs<PasscodeFragmentArgs>()
    private lateinit var effectKeyboardAnim: AnimatorSet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The mode is copied into viewState so that the rest of the fragment reads it from one
        // place.
        viewState.isSetup = viewModel.isSetupMode
    }

    override fun getLayoutId() = R.layout.fragment_passcode

    override fun createViewModel() = obtainViewModel(PasscodeViewState::class.java)

    override fun setupAds() {
        if ((activity as MainActivity).isAdsInitialized) {
            loadBannerAd()
        }
    }

    override fun setupEffectAnimator() {
        effectKeyboardAnim = AnimatorInflater.loadAnimator(context, R.animator.effect_keyboard) as AnimatorSet
        effectKeyboardAnim.setTarget(viewPinLock)
        // Block input on the keypad while the effect is running
        effectKeyboardAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                viewPinLock.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator?) {
                viewPinLock.isEnabled = true
            }
        })
    }

    override fun onViewCreated() {
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        viewPinLock.setPinLockListener(object : PinLockListener {

            // Only a fully entered PIN is acted on. Empty and partial input is ignored.
            override fun onComplete(pin: String) = onPinEntered(pin)

            override fun onEmpty() = Unit

            override fun onPinChange(pinLength: Int, intermediatePin: String?) = Unit

        })

    }

    override fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setHomeAsUpIndicator(null)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        viewPinLock.indicatorDots = indicatorPinLock
        // The hint depends on the mode and on which entry step viewState records, so a rebuilt
        // view shows the right step.
        txtPasscodeHint.text = if (viewState.isSetup) {
            if (viewState.isFirstEntry) getString(R.string.passcode_hint_enterPasscode)
            else getString(R.string.passcode_hint_reenterPasscode)
        } else {
            getString(R.string.passcode_hint_verifyPasscode)
        }
    }

    override fun onClick(v: View?) = Unit

    private fun onPinEntered(pin: String) {
        when (viewState.isSetup) {
            // Setup mode: the new passcode has to be entered twice
            true -> {
                when (viewState.isFirstEntry) {
                    true -> {
                        // The first PIN is kept, and the keypad is cleared for the confirming
                        // entry.
                        viewState.isFirstEntry = false
                        viewState.firstPin = pin
                        effectKeyboardAnim.start()
                        txtPasscodeHint.setText(R.string.passcode_hint_reenterPasscode)
                        viewPinLock.resetPinLockView()
                    }
                    false -> {
                        // firstPin is always set when the first entry is taken, so it is non-null
                        // here. A mismatch restarts setup from the first entry.
                        if (pin != viewState.firstPin!!) {
                            viewState.isFirstEntry = true
                            viewState.firstPin = null
                            showToast(R.string.passcode_notify_doNotMatch)
                            IndicatorUtils.resetIndicator(requireContext(),indicatorPinLock)
                            txtPasscodeHint.setText(R.string.passcode_hint_enterPasscode)
                            viewPinLock.resetPinLockView()
                        } else {
                            // The lock type is saved with the passcode. HomeFragment picks the
                            // verification screen from it.
                            PrefsHelper.lockType = LockType.PASSCODE
                            PrefsHelper.passcode = pin
                            showToast(R.string.passcode_notify_success, Toast.LENGTH_LONG)
                            findNavController().navigateUp()
                        }
                    }
                }
                ClickCounter.count++
            }
            // Verify mode: report whether the entered passcode matches the saved one
            false -> {
                // Verify mode is only opened by HomeFragment when a passcode is saved.
                val passcode = PrefsHelper.passcode!!
                // On success HomeFragment clears the passcode. On failure it shows the
                // invalid-passcode toast.
                notifyResult(pin == passcode)
            }
        }
    }

    private fun loadBannerAd()
    {
        loadBanner(requireView().findViewById(R.id.lytBannerAd),requireView().findViewById(R.id.llStartAppBanner))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

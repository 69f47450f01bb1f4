/*
 * Handles the pattern lock screen: the lock view's listener turns each finished drawing into its
 * text form and dot count for onPatternDrawn. In verify mode that method reports a match and
 * leaves; in setup mode it steps through a first and second drawing. The step flag and the first
 * drawing live in PatternViewModel rather than in the fragment, and the hint text and the
 * animation are updated as the steps change.
 */
package com.zalvabex.faceidpro.faceidpro.fragment

import android.animation.AnimatorSet
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.base.ViewModelBaseFragment
import com.zalvabex.faceidpro.constant.PasswordMode
import com.zalvabex.faceidpro.databinding.FragmentPatternBinding
import com.zalvabex.faceidpro.extension.createViewModel
import com.zalvabex.faceidpro.extension.keyboardEffect
import com.zalvabex.faceidpro.extension.showToast
import com.zalvabex.faceidpro.extension.showToastSuccess
import com.zalvabex.faceidpro.faceidpro.viewmodel.PatternViewModel
import com.zalvabex.faceidpro.manager.AppDataManager

/**
 * Has two modes, chosen by the argument isModeSetup. In setup mode a new pattern of at least
 * [MIN_DOTS] dots is drawn twice and saved. Otherwise the drawing is checked against the saved
 * pattern, and the result goes to the screen MainActivity.setLastFragment named.
 */
class PatternFragment : ViewModelBaseFragment<FragmentPatternBinding, PatternViewModel>(FragmentPatternBinding::inflate) {
    /**
     * Lateinit, assigned in initializeComponents and started only after a first setup drawing is
     * accepted; reading it unassigned throws.
     */
    private lateinit var effectKeyboardAnim: AnimatorSet

    override fun createViewModel(): PatternViewModel = createViewModel(PatternViewModel::class.java)

    override fun initializeViews() {
        // requireArguments throws if no bundle was passed; a bundle without the key yields false,
        // which means verify mode.
        viewModel.isModeSetup = requireArguments().getBoolean("isModeSetup")
        setupOwnToolbar(binding.toolbar)
        // If the first drawing is already taken, the redraw hint is shown instead of the draw hint.
        binding.txtPatternHint.setText(
            when {
                !viewModel.isModeSetup -> R.string.pattern_hint_verifyPattern
                viewModel.isModeNewPattern -> R.string.pattern_hint_drawPattern
                else -> R.string.pattern_hint_redrawPattern
            }
        )
    }

    override fun initializeComponents() {
        effectKeyboardAnim = binding.viewPatternLock.keyboardEffect()
    }

    override fun registerListeners() {
        binding.viewPatternLock.addPatternLockListener(object : PatternLockViewListener {
            override fun onStarted() {}

            override fun onProgress(progressPattern: List<PatternLockView.Dot>) {}

            // Patterns are compared by their toString text, so the saved password and both setup
            // drawings must all come from this same conversion.
            override fun onComplete(pattern: List<PatternLockView.Dot>) = onPatternDrawn(pattern.toString(), pattern.size)

            override fun onCleared() {}
        })
    }

    override fun initializeData() {
        if ((activity as MainActivity).isAdMobReady) {
            initializeBannerAd(binding.lytBannerAd, binding.nativeAdLayoutApplovin)
        }
    }

    /**
     * No click listeners are registered; all input arrives through the pattern view.
     */
    override fun onClick(view: View) = Unit

    private fun onPatternDrawn(pattern: String, dots: Int) {
        // Verify mode sends true only when the text equals the stored password. Short drawings are
        // not rejected here, and a null lastFragment gets no result, but the screen still closes.
        if (!viewModel.isModeSetup) {
            (activity as MainActivity).lastFragment?.onFragmentResult("PatternFragment", pattern == AppDataManager.password, null)
            findNavController().navigateUp()
            return
        }
        when {
            // A drawing of 3 dots only shows a toast; the step state stays unchanged and the
            // drawing is cleared below.
            dots < MIN_DOTS -> showToast(R.string.pattern_notify_atLeast4Dots)
            viewModel.isModeNewPattern -> {
                viewModel.isModeNewPattern = false
                viewModel.pattern = pattern
                effectKeyboardAnim.start()
                binding.txtPatternHint.setText(R.string.pattern_hint_redrawPattern)
            }
            // The second drawing matches the first, so it is saved. The early return skips
            // clearing because the screen is closing.
            pattern == viewModel.pattern -> {
                AppDataManager.passwordMode = PasswordMode.PATTERN
                AppDataManager.password = pattern
                showToastSuccess(R.string.pattern_notify_success, Toast.LENGTH_LONG)
                findNavController().navigateUp()
                increaseShowAdsCount()
                return
            }
            else -> {
                // On a mismatch the flow goes back to the first step, so both drawings must be
                // made again.
                viewModel.isModeNewPattern = true
                viewModel.pattern = null
                showToast(R.string.pattern_notify_doNotMatch)
                binding.txtPatternHint.setText(R.string.pattern_hint_drawPattern)
            }
        }
        // Reached by every setup branch except a successful save, leaving the view empty for the
        // next drawing.
        binding.viewPatternLock.clearPattern()
    }

    companion object {
        const val MIN_DOTS = 4
    }
}

package com.zenrerio.facelockscreen.view.fragment

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment.findNavController
import androidx.navigation.fragment.navArgs
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.zenrerio.facelockscreen.R
import com.zenrerio.facelockscreen.view.MainActivity
import kotlinx.android.synthetic.main.fragment_pattern.*
import unnamed.BaseViewModel
import unnamed.ClickCounter
import unnamed.LockType
import unnamed.PatternArgs
import unnamed.PatternViewModel
import unnamed.PrefsHelper
import unnamed.ViewModelFragment
import unnamed.getViewModel
import unnamed.showSuccess
import unnamed.showToast

/**
 * Has two modes, chosen by args.hasPattern. When true, the user sets a new pattern by drawing it
 * twice. When false, a drawing is checked against the saved pattern.
 */
class PatternFragment : ViewModelFragment()
{
    //---|> ViewModelFragment
    
    private val args by navArgs<PatternArgs>()
    
    /**
     * The mode is read from the nav arguments on every creation and overwrites the view model's
     * flag.
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
    
        (viewModel as PatternViewModel).hasPattern = args.hasPattern()
    }
    
    override fun createViewModel(): BaseViewModel = getViewModel(PatternViewModel::class.java)
    
    
    
    //---|> Vars
    
    private lateinit var effectKeyboardAnim: AnimatorSet
    
    
    
    //---|> BaseFragment
    
    override fun setupAds()
    {
        // Load banner ads once ads are initialized
        if (((activity as MainActivity)).isAdsInitialized)
        {
            // Banner Ads
            loadBannerAds(lytBannerAd, llStartAppBanner)
        }
    }
    
    override fun onActivityCreated()
    {
        // The cast needs the animator resource to have a set as its root; otherwise it throws
        // ClassCastException.
        effectKeyboardAnim = AnimatorInflater.loadAnimator(context, R.animator.effect_keyboard) as AnimatorSet
        effectKeyboardAnim.setTarget(viewPatternLock)
        effectKeyboardAnim.addListener(object : AnimatorListenerAdapter() {
            // Input is blocked while the animation plays, so no pattern can be drawn mid-effect.
            override fun onAnimationStart(animation: Animator?)
            {
                viewPatternLock.isEnabled = false
            }
            
            // Android also calls onAnimationEnd after a cancel, so the view is re-enabled either
            // way.
            override fun onAnimationEnd(animation: Animator?)
            {
                viewPatternLock.isEnabled = true
            }
        })
    }
    
    override fun onViewCreated()
    {
        toolbar.setNavigationOnClickListener {
            findNavController(this).navigateUp()
        }
        
        viewPatternLock.addPatternLockListener(object : PatternLockViewListener
        {
            override fun onStarted()
            {
                // Do nothing
            }
            
            override fun onProgress(progressPattern: List<PatternLockView.Dot>)
            {
                // Do nothing
            }
            
            override fun onComplete(pattern: List<PatternLockView.Dot>)
            {
                if ((viewModel as PatternViewModel).hasPattern)
                {
                    // The four-dot minimum applies only when setting a pattern. Rejected drawings
                    // are cleared and not counted.
                    if (pattern.size < 4)
                    {
                        // Show a hint message
                        showToast(R.string.pattern_notify_atLeast4Dots)
                        
                        // Clear the PatternLockView
                        viewPatternLock.clearPattern()
                    } else
                    {
                        // The first-entry branch must stay first. firstPattern is null until then,
                        // and the next branch's !! depends on that. Patterns are stored and
                        // compared as the List's string form, so the same dots in the same order
                        // give equal strings.
                        when
                        {
                            (viewModel as PatternViewModel).isFirstEntry ->
                            {
                                (viewModel as PatternViewModel).isFirstEntry = false
                                (viewModel as PatternViewModel).firstPattern = pattern.toString()
                                
                                // Play animation
                                effectKeyboardAnim.start()
                                
                                // Hint text
                                txtPatternHint.setText(R.string.pattern_hint_redrawPattern)
    
                                // Clear the PatternLockView
                                viewPatternLock.clearPattern()
                            }
                            
                            // When second matches with first
                            (pattern.toString()) == (viewModel as PatternViewModel).firstPattern!! ->
                            {
                                // The lock type is set before the pattern is saved, and both are
                                // written only after two matching drawings.
                                PrefsHelper.lockType = LockType.PATTERN
                                PrefsHelper.savePattern(pattern.toString())
                                
                                // Show a hint message
                                showSuccess(R.string.pattern_notify_success, 1)
                                
                                // Navigate up
                                findNavController(this@PatternFragment).navigateUp()
                            }
                            
                            // When second doesn't match with first
                            else ->
                            {
                                // Reset variables initial values
                                (viewModel as PatternViewModel).isFirstEntry = true
                                (viewModel as PatternViewModel).firstPattern = null
                                
                                // Show a hint message
                                showToast(R.string.pattern_notify_doNotMatch)
                                
                                // Vibrate device
                                (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).run {
                                    // VibrationEffect needs API 26 or later; older devices use
                                    // vibrate(long). Amplitude 10 is near the low end of the 1–255
                                    // range.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                    {
                                        // Vibrate device for 500 milliseconds
                                        vibrate(VibrationEffect.createOneShot(500, 10))
                                    } else
                                        vibrate(500)
                                }
                                
                                // Hint text
                                txtPatternHint.setText(R.string.pattern_hint_drawPattern)
                                
                                // Clear the PatternLockView
                                viewPatternLock.clearPattern()
                            }
                        }
                        
                        // Click counter
                        ClickCounter.count++
                    }
                } else
                {
                    // Report whether the drawn pattern matches the saved one
                    showMessage(pattern.toString() == PrefsHelper.savedPattern!!)
                }
            }
            
            override fun onCleared()
            {
                // Do nothing
            }
        })
    }
    
    /**
     * The hint follows the view model state. If the first drawing is already taken, the redraw
     * hint is shown instead of the draw hint.
     */
    override fun setupViews()
    {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar!!.o(null)
        
        // Enable NavigationIcon
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    
        // Hint text
        txtPatternHint.text = getString(
            when {
                (viewModel as PatternViewModel).hasPattern ->
                    when {
                        (viewModel as PatternViewModel).isFirstEntry -> R.string.pattern_hint_drawPattern
                        else -> R.string.pattern_hint_redrawPattern
                    }
                else -> R.string.pattern_hint_verifyPattern
            }
        )
    }
    
    override fun onClick(view: View)
    {
    }
    
    override fun getLayoutId(): Int = R.layout.fragment_pattern
}

package com.zenrerio.facelockscreen.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockView
import com.zenrerio.facelockscreen.R
import unnamed.PasswordClickListener
import unnamed.PatternListener
import unnamed.PinLockListener
import unnamed.PostLayoutTask
import unnamed.ViewIds

class LockScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  private var unlocked = false

  /**
   * Reading this before setOnScreenUnLockListener throws UninitializedPropertyAccessException.
   */
  lateinit var onScreenUnLocked: () -> Unit

  private val lifecycleOwner = LockScreenLifecycleOwner()

  init {
    // Inflating with this as root attaches the layout's children here, so the findViewById calls
    // below find them.
    LayoutInflater.from(context).inflate(R.layout.view_lock_screen, this)

    // post defers the task until the view's queue runs, after it is attached and laid out.
    findViewById<FaceOverlayView>(ViewIds.faceOverlayView).post(PostLayoutTask(this))

    findViewById<ImageView>(ViewIds.imgFaceAnalyzing)
        .startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_infinite))

    findViewById<TextView>(ViewIds.btnPassword).setOnClickListener(PasswordClickListener(this))

    findViewById<PinLockView>(ViewIds.viewPinLock).apply {
      attachIndicatorDots(this@LockScreenView.findViewById<IndicatorDots>(ViewIds.indicatorPinLock))
      setPinLockListener(PinLockListener(this@LockScreenView))
    }

    findViewById<PatternLockView>(ViewIds.viewPatternLock).apply {
      addPatternLockListener(PatternListener(this@LockScreenView))
    }
  }

  fun setOnScreenUnLockListener(onScreenUnLocked: () -> Unit) {
    this.onScreenUnLocked = onScreenUnLocked
  }

  fun getLockScreenLifecycleOwner() = lifecycleOwner

  /**
   * This class never moves the registry past its initial INITIALIZED state.
   */
  class LockScreenLifecycleOwner : LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry
  }
}

package com.zalvabex.faceidpro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.andrognito.pinlockview.PinLockListener
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.constant.PasswordMode
import com.zalvabex.faceidpro.databinding.ViewLockScreenBinding
import com.zalvabex.faceidpro.extension.gone
import com.zalvabex.faceidpro.extension.visible
import com.zalvabex.faceidpro.faceidpro.face.FaceAnalyzer
import com.zalvabex.faceidpro.faceidpro.face.bindFrontCamera
import com.zalvabex.faceidpro.manager.AppDataManager
import java.util.concurrent.Executors

/**
 * The face-ID lock screen shown over everything. A face that fits the ring of the overlay unlocks
 * it; "password" swaps the camera for the passcode pad or the pattern grid, checked against the
 * saved password.
 */
class LockScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  private var unlocked = false
  private var onScreenUnLocked: (() -> Unit)? = null
  private val binding = ViewLockScreenBinding.inflate(LayoutInflater.from(context), this, true)
  private val analysisExecutor = Executors.newSingleThreadExecutor()

  /** The camera is bound to this owner; the service moves it along as the screen goes off and on. */
  val lockScreenLifecycleOwner = LockScreenLifecycleOwner()

  val faceAnalyzer = FaceAnalyzer()

  init {
    val faceId = binding.viewLockScreenFaceId
    // post defers the background until the view is attached and laid out.
    faceId.faceOverlayView.post { faceId.faceOverlayView.setupBackground() }
    faceId.imgFaceAnalyzing.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_infinite))
    faceId.btnPassword.setOnClickListener { showPassword() }

    binding.viewLockScreenPasscode.viewPinLock.apply {
      attachIndicatorDots(binding.viewLockScreenPasscode.indicatorPinLock)
      setPinLockListener(object : PinLockListener {
        override fun onComplete(pin: String) {
          if (pin == AppDataManager.password) unlock() else resetPinLockView()
        }

        override fun onEmpty() = Unit
        override fun onPinChange(pinLength: Int, intermediatePin: String?) = Unit
      })
    }

    binding.viewLockScreenPattern.viewPatternLock.addPatternLockListener(object : PatternLockViewListener {
      override fun onStarted() = Unit
      override fun onProgress(progressPattern: List<PatternLockView.Dot>) = Unit

      override fun onComplete(pattern: List<PatternLockView.Dot>) {
        if (pattern.toString() == AppDataManager.password) unlock()
        else binding.viewLockScreenPattern.viewPatternLock.clearPattern()
      }

      override fun onCleared() = Unit
    })

    faceAnalyzer.setOnFaceDetectListener { imageProxy, face ->
      val rotated = imageProxy.imageInfo.rotationDegrees % 180 != 0
      faceId.faceOverlayView.updateFace(
        face,
        if (rotated) imageProxy.height else imageProxy.width,
        if (rotated) imageProxy.width else imageProxy.height
      )
      if (face != null && faceId.faceOverlayView.faceInside) unlock()
    }
  }

  fun setOnScreenUnLockListener(onScreenUnLocked: () -> Unit) {
    this.onScreenUnLocked = onScreenUnLocked
  }

  /** Shows the pad or the grid of the saved password mode in place of the camera. */
  private fun showPassword() {
    binding.viewLockScreenFaceId.root.gone()
    if (AppDataManager.passwordMode == PasswordMode.PATTERN) binding.viewLockScreenPattern.root.visible()
    else binding.viewLockScreenPasscode.root.visible()
  }

  private fun unlock() {
    if (unlocked) return
    unlocked = true
    faceAnalyzer.isAnalyze = false
    onScreenUnLocked?.invoke()
  }

  fun startCamera() {
    bindFrontCamera(context, lockScreenLifecycleOwner, binding.viewLockScreenFaceId.previewCamera, faceAnalyzer, analysisExecutor) {
      lockScreenLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
    }
  }

  class LockScreenLifecycleOwner : LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    fun create() = lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

    /** A destroyed owner (the view was removed) stays destroyed, so no camera is bound to it again. */
    fun start() {
      if (lifecycle.currentState != Lifecycle.State.DESTROYED) lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun stop() = lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)

    fun destroy() = lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  }
}

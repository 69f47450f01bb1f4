/*
 * Runs as a foreground service that hides the system keyguard and shows its own full-screen lock
 * view in its place. onCreate disables the keyguard, registers a receiver for screen on and off,
 * and posts the foreground notification. On screen off the receiver adds the overlay the first
 * time, or stops its lifecycle if it is already shown. On screen on it starts that lifecycle and
 * binds the front camera preview and face analysis. isOverlayShown picks each branch, is cleared
 * by unlockScreen, and tells onDestroy whether a view must be removed.
 */
package com.zenrerio.facelockscreen.service

import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.util.Rational
import android.view.Gravity
import android.view.TextureView
import android.view.ViewGroup
import android.view.WindowManager
import androidx.camera.core.CameraX
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import com.zenrerio.facelockscreen.App
import com.zenrerio.facelockscreen.R
import com.zenrerio.facelockscreen.view.MainActivity
import com.zenrerio.facelockscreen.view.widget.LockScreenView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.CameraHelper
import unnamed.FaceAnalyzer

class LockScreenService : Service() {

    companion object {

        /**
         * Stopping the service runs onDestroy, which re-enables the keyguard and removes any
         * overlay still shown.
         */
        fun stopLockScreen(context: Context) {
            val serviceIntent = Intent(context, LockScreenService::class.java)
            context.stopService(serviceIntent)
        }
    }

    /**
     * True from adding the overlay until unlockScreen removes it; every receiver branch and
     * onDestroy read it.
     */
    private var isOverlayShown = false
    private lateinit var keyguardLock: KeyguardManager.KeyguardLock
    /**
     * Both are assigned only in the first screen-off branch, so they are read only while
     * isOverlayShown is true; reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var windowManager: WindowManager
    private lateinit var lockScreenView: LockScreenView
    private lateinit var screenStateReceiver: ScreenStateReceiver

    override fun onCreate() {
        super.onCreate()

        isOverlayShown = false

        val mKeyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        keyguardLock = mKeyguardManager.newKeyguardLock("IN")
        // The keyguard stays disabled for the whole life of the service, leaving the overlay as
        // the only lock.
        keyguardLock.disableKeyguard()

        // Screen on and off broadcasts are only delivered to receivers registered at runtime, like
        // this one.
        val screenStateFilter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
        }

        screenStateReceiver = ScreenStateReceiver()
        registerReceiver(screenStateReceiver, screenStateFilter)


        val CHANNEL_ID = App.instance.packageName
        // NotificationChannel exists only from API 26; on older versions the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = App.instance.getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            val notificationManager = NotificationManagerCompat.from(this)
            notificationManager.createNotificationChannel(mChannel)
        }
        val intent = Intent(this, MainActivity::class.java)
        // Tapping the notification opens MainActivity in a new task and clears any existing one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val builder =
            NotificationCompat.Builder(this, CHANNEL_ID)
                .apply {
                    setSmallIcon(R.drawable.ic_face_detection)
                    setContentTitle(getString(R.string.app_name))
                    setContentText(
                        getString(R.string.lockScreen_notify_notificationMessage)
                    )
                    setContentIntent(pendingIntent)
                }
        val notification = builder.build()
        // Uses notification id 100; running in the foreground keeps the receiver listening while
        // no activity is visible.
        startForeground(100, notification)
    }

    override fun onDestroy() {
        // The lock disabled in onCreate is the one re-enabled
        keyguardLock.reenableKeyguard()
        unregisterReceiver(screenStateReceiver)
        // A lock screen still showing comes down, and the camera is let go
        if (isOverlayShown) windowManager.removeView(lockScreenView)
        CameraX.unbindAll()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * If the system kills the service it is recreated, and onCreate disables the keyguard again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY

    // Removes the lock screen overlay from a coroutine once the screen is unlocked
    private fun unlockScreen() {
        // The view is removed on the main thread, where the receiver added it; once the flag is
        // cleared, onDestroy skips the removal.
        GlobalScope.launch(Dispatchers.Main) {
            windowManager.removeView(lockScreenView)
            isOverlayShown = false
        }
    }

    /**
     * Inner class, so it reads and writes the service's overlay state directly.
     */
    inner class ScreenStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, screenStateIntent: Intent) {
            when (screenStateIntent.action) {
                Intent.ACTION_SCREEN_ON -> {
                    // Only a lock screen that is showing gets the camera
                    if (!isOverlayShown) return
                    // Moves the lock view's lifecycle to STARTED each time the screen turns on.
                    lockScreenView.getLockScreenLifecycleOwner().lifecycleRegistry
                        .handleLifecycleEvent(Lifecycle.Event.ON_START)

                    // Bind the front camera preview and the face analysis to the lock screen
                    val view = lockScreenView
                    val lensFacing = CameraX.LensFacing.FRONT
                    val ratio = Rational(1, 1)
                    val previewCamera = view.findViewById<TextureView>(R.id.previewCamera)
                    val preview = CameraHelper.buildPreview(previewCamera, lensFacing, ratio)
                    val analyzer = FaceAnalyzer()
                    // Each face detection notifies the lock view.
                    analyzer.listener = { view.onFaceDetected() }
                    val imageAnalysis = CameraHelper.buildImageAnalysis(lensFacing, ratio, analyzer)
                    // Clears use cases from an earlier screen on, so each wake binds one fresh
                    // preview and one analysis.
                    CameraX.unbindAll()
                    // Camera use follows the state of view.lifecycleOwner.
                    CameraX.bindToLifecycle(view.lifecycleOwner, preview, imageAnalysis)
                }
                Intent.ACTION_SCREEN_OFF -> {
                    // If the overlay is already shown, it is stopped instead of a second view
                    // being added.
                    if (isOverlayShown) {
                        lockScreenView.getLockScreenLifecycleOwner().lifecycleRegistry
                            .handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    } else {
                        // Set first, so that later screen-on events reach the camera setup.
                        isOverlayShown = true

                        // A new view is built each time the overlay is shown.
                        lockScreenView = LockScreenView(this@LockScreenService)
                        lockScreenView.setOnScreenUnLockListener {
                            unlockScreen()
                        }

                        val layoutParams = WindowManager.LayoutParams().apply {
                            width = ViewGroup.LayoutParams.MATCH_PARENT
                            height = ViewGroup.LayoutParams.MATCH_PARENT
                            gravity = Gravity.CENTER
                            // Overlay windows need TYPE_APPLICATION_OVERLAY from API 26;
                            // TYPE_PHONE is used below that.
                            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            } else {
                                WindowManager.LayoutParams.TYPE_PHONE
                            }
                            // The plain assignment replaces the default flags, and each later line
                            // ORs in one more flag.
                            flags = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            flags =
                                flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                            flags = flags or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            flags = flags or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            format = PixelFormat.TRANSPARENT
                            screenOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }

                        // Fetched here, so it exists only after the first screen off.
                        windowManager =
                            getSystemService(Context.WINDOW_SERVICE) as WindowManager

                        windowManager.addView(lockScreenView, layoutParams)

                        // The lifecycle is only CREATED here; it reaches STARTED on the next
                        // screen on, when the camera is bound.
                        lockScreenView.getLockScreenLifecycleOwner().lifecycleRegistry
                            .handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                    }
                }
            }
        }
    }
}

/*
 * Tests AppService and what it drives: the foreground notification and its shortcut buttons, and
 * the LockScreenView overlay that screen broadcasts add to the window manager. It also covers the
 * reminder and new-wallpaper notifications chosen by the start action, the app-lock poll over
 * usage events, the torch toggle in AppReceiver and the passcode check in AppLockActivity.
 * Services are built through Robolectric with an optional action, and settings are seeded through
 * AppDataManager before each trigger.
 */
package com.zalvabex.faceidpro.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import com.zalvabex.faceidpro.Frame
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import org.robolectric.shadows.ShadowUsageStatsManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.WindowManager
import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.andrognito.pinlockview.PinLockView
import com.zalvabex.faceidpro.BackendServer
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.constant.PasswordMode
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.receiver.AppReceiver
import com.zalvabex.faceidpro.settle
import com.zalvabex.faceidpro.smartlock.AppLockActivity
import com.zalvabex.faceidpro.widget.LockScreenView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class AppServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Creates the service and delivers one start command with the given action; a null action
     * takes the plain start path.
     */
    private fun start(action: String? = null): AppService =
        Robolectric.buildService(AppService::class.java, Intent(app, AppService::class.java).setAction(action))
            .create().startCommand(0, 1).get()

    /**
     * Keeps only the LockScreenView instances currently added to the window manager, so other
     * windows do not count.
     */
    private fun overlays() =
        (Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))).views.filterIsInstance<LockScreenView>()

    @Test
    fun ongoingNotificationHoldsTheShortcutButtons() {
        val service = start()
        val notification = shadowOf(service).lastForegroundNotification
        // The foreground notification must use id 1001. Its RemoteViews are inflated with apply so
        // the test can find and click the shortcut buttons.
        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
        val view = notification.contentView.apply(app, null)
        for (id in listOf(R.id.btnFaceId, R.id.btnDigitalWP, R.id.btnLighting, R.id.btnFlash)) assertNotNull(view.findViewById(id))
        // btnDigitalWP opens MainActivity with the intent_digital_wp action.
        view.requireViewById<android.view.View>(R.id.btnDigitalWP).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("intent_digital_wp", opened.action)
    }

    @Test
    fun lockScreenOverlayComesWithTheScreenOffOnlyWhenOnAndThePasscodeRemovesIt() {
        start()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        settle()
        // With lockScreen off, turning the screen off adds no overlay.
        assertTrue(overlays().isEmpty())

        // With the lock screen on and a passcode, exactly one overlay is present after the screen
        // goes off and on.
        AppDataManager.lockScreen = true
        AppDataManager.passwordMode = PasswordMode.PASSCODE
        AppDataManager.password = "1357"
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        settle()
        val overlay = overlays().single()
        // btnPassword switches the overlay to its PIN pad.
        overlay.requireViewById<android.view.View>(R.id.btnPassword).performClick()
        val pad = overlay.requireViewById<PinLockView>(R.id.viewPinLock)
        fun enter(pin: String) = pin.forEach { d ->
            (0 until pad.childCount).map { pad.getChildAt(it) as Button }.first { it.text == d.toString() }.performClick()
        }
        // A wrong PIN keeps the overlay, and the right one removes it.
        enter("0000")
        settle()
        assertEquals(1, overlays().size)
        enter("1357")
        settle()
        assertTrue(overlays().isEmpty())

        // Once the setting is off, no new overlay appears. The overlay removed earlier has its
        // lifecycle owner destroyed.
        AppDataManager.lockScreen = false
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        settle()
        assertTrue(overlays().isEmpty())
        assertEquals(Lifecycle.State.DESTROYED, overlay.lockScreenLifecycleOwner.lifecycle.currentState)
    }

    @Test
    fun aFaceInTheRingUnlocksTheLockScreenAndNoFaceDoesNot() {
        val view = LockScreenView(app)
        var unlocked = false
        view.setOnScreenUnLockListener { unlocked = true }
        // The view is measured and laid out at 320x480 before any frame is analyzed.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 320, 480)
        // In a 320x240 frame, a box at x 10..110 is off to one side and does not unlock, while
        // 110..210, centred on 160, does. No face never unlocks. unlocked is never reset, so each
        // case also checks that the earlier cases did not unlock.
        for ((face, expected) in listOf(null to false, Rect(10, 40, 110, 160) to false, Rect(110, 40, 210, 160) to true)) {
            val frame = Frame(320, 240, face)
            view.faceAnalyzer.analyze(frame)
            settle { frame.closed }
            assertEquals(expected, unlocked)
        }
    }

    @Test
    fun remindsToOpenTheAppOnlyAfterTwoDaysAway() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // 47 hours since the last open is not enough for reminder 1003, while 49 hours passes the
        // 48-hour, two-day mark.
        AppDataManager.lastTimeOpenApp = System.currentTimeMillis() - 47 * 3600_000L
        start("intent_remind_use_app")
        assertNull(notifications.getNotification(1003))
        AppDataManager.lastTimeOpenApp = System.currentTimeMillis() - 49 * 3600_000L
        start("intent_remind_use_app")
        assertNotNull(notifications.getNotification(1003))
    }

    @Test
    fun newWallpaperNotificationOffersTheDaysWallpaperFromTheBackend() {
        BackendServer.start()
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        start("intent_new_wallpaper")
        // The test waits for notification 1002 to appear. The stored new_wallpaper_url must then
        // point at a wallpaper_ media path.
        settle { notifications.getNotification(1002) != null }
        assertNotNull(notifications.getNotification(1002))
        assertTrue(app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
            .getString("new_wallpaper_url", null)!!.contains("/media/wallpaper_"))
    }

    @Test
    fun theAppLockPollShowsTheLockOverALockedApp() {
        // A locked package with a fresh ACTIVITY_RESUMED event makes the poll start
        // AppLockActivity, with the package name in the data extra.
        AppDataManager.appLockEnabled = true
        AppDataManager.appLockLockedApps = setOf("com.example.locked")
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.locked")
                .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build()
        )
        start()
        settle()
        val lock = shadowOf(app).nextStartedActivity
        assertEquals(AppLockActivity::class.java.name, lock.component!!.className)
        assertEquals("com.example.locked", lock.getStringExtra("data"))
    }

    @Test
    fun stoppingTheServiceTakesDownTheLockScreenAndTheAppLockPoll() {
        AppDataManager.lockScreen = true
        AppDataManager.appLockEnabled = true
        AppDataManager.appLockLockedApps = setOf("com.example.locked")
        // Kept as a controller so it can be destroyed later in the test.
        val service = Robolectric.buildService(AppService::class.java).create().startCommand(0, 1)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        settle()
        val overlay = overlays().single()
        service.destroy()
        settle()
        assertTrue(overlays().isEmpty())
        assertEquals(Lifecycle.State.DESTROYED, overlay.lockScreenLifecycleOwner.lifecycle.currentState)
        // a locked app opened after the stop brings no lock
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.example.locked")
                .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build()
        )
        // settle waits for any started activity, and none may appear because destroying the
        // service stopped the poll.
        settle { shadowOf(app).peekNextStartedActivity() != null }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun flashButtonTogglesTheTorch() {
        // A camera with a flash is registered as id 0, so the receiver has a torch to switch.
        val cameraManager = app.getSystemService(CameraManager::class.java)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameraManager).addCamera("0", characteristics)
        // The starting torch state is read rather than assumed. Two intent_flash broadcasts must
        // flip the torch and then restore it.
        val on = AppReceiver.torchOn
        AppReceiver().onReceive(app, Intent(app, AppReceiver::class.java).setAction("intent_flash"))
        assertEquals(!on, shadowOf(cameraManager).getTorchMode("0"))
        AppReceiver().onReceive(app, Intent(app, AppReceiver::class.java).setAction("intent_flash"))
        assertEquals(on, shadowOf(cameraManager).getTorchMode("0"))
    }

    @Test
    fun appLockLetsThroughOnlyTheAppLockPassword() {
        // Only appLockPassword unlocks: a wrong PIN keeps the activity open and the right one
        // finishes it.
        AppDataManager.appLockPassword = "4321"
        val activity = Robolectric.buildActivity(AppLockActivity::class.java, Intent().putExtra("data", "com.example.locked"))
            .setup().get()
        val pad = activity.requireViewById<PinLockView>(R.id.lockViewPasscode)
        fun enter(pin: String) = pin.forEach { d ->
            (0 until pad.childCount).map { pad.getChildAt(it) as Button }.first { it.text == d.toString() }.performClick()
        }
        enter("1111")
        assertFalse(activity.isFinishing)
        enter("4321")
        assertTrue(activity.isFinishing)
    }
}

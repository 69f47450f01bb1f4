/*
 * Tests the face ID home screen of MainActivity through its real navigation graph. Each test
 * builds the activity, reads the current destination from the nav host, and clicks bindings on
 * FaceIdHomeFragment or on the screen it navigated to. pressPin and drawPattern type into the
 * PinLockView and PatternLockView of the current screen, and at checks where navigation landed.
 * This lets the tests follow the passcode, pattern and face-training setups step by step. State
 * shared with the app lives in AppDataManager, which the tests set directly before clicking and
 * read back afterwards.
 */
package com.zalvabex.faceidpro.faceidpro

import android.Manifest
import android.app.Application
import android.graphics.Rect
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.pinlockview.PinLockView
import com.zalvabex.faceidpro.BackendServer
import com.zalvabex.faceidpro.Frame
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.constant.PasswordMode
import com.zalvabex.faceidpro.faceidpro.dialog.StoreDialog
import com.zalvabex.faceidpro.faceidpro.dialog.WallpaperPreviewDialog
import com.zalvabex.faceidpro.faceidpro.fragment.FaceIdFragment
import com.zalvabex.faceidpro.faceidpro.fragment.FaceIdHomeFragment
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.settle
import com.zalvabex.faceidpro.util.PermissionResult
import com.zalvabex.faceidpro.util.requestPermission
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FaceIdSectionTest {
    /**
     * Kotlin runs init blocks and property initialisers in declaration order, so the backend is
     * running before the activity below is built.
     */
    init {
        BackendServer.start()
    }

    private val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
    /**
     * Read again on each access, so after navigation it returns the new screen. It throws if no
     * fragment is primary.
     */
    private val current: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!
    /**
     * Only valid while FaceIdHomeFragment is the current screen, because it is a plain cast.
     */
    private val home get() = current as FaceIdHomeFragment

    /** Waits for the screen (an interstitial may come first) and checks it is there. */
    private fun at(destination: Int) {
        settle { navHost.navController.currentDestination?.id == destination }
        assertEquals(destination, navHost.navController.currentDestination?.id)
    }

    /**
     * Finds each digit's key by its label among the pad's Button children and clicks it. A digit
     * with no key makes first throw. settle runs once, after the whole PIN.
     */
    private fun pressPin(pin: String) {
        val pad = current.requireView().requireViewById<PinLockView>(R.id.viewPinLock)
        pin.forEach { digit ->
            (0 until pad.childCount).map { pad.getChildAt(it) as Button }.first { it.text == digit.toString() }.performClick()
        }
        settle()
    }

    /**
     * Draws on a 3x3 grid in which dot (row, column) maps to the centre of its cell: x =
     * width*(2*column+1)/6 and y = height*(2*row+1)/6. For a 300-wide view, column 2 gives 300*5/6
     * = 250. DOWN at the first dot, a MOVE through each later dot and UP at the last dot make one
     * gesture, and all events share one timestamp.
     */
    private fun drawPattern(vararg dots: Pair<Int, Int>) {
        val view = current.requireView().requireViewById<PatternLockView>(R.id.viewPatternLock)
        val time = SystemClock.uptimeMillis()
        fun event(action: Int, dot: Pair<Int, Int>) = MotionEvent.obtain(
            time, time, action,
            view.width * (2 * dot.second + 1) / 6f, view.height * (2 * dot.first + 1) / 6f, 0
        )
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, dots.first()))
        dots.drop(1).forEach { view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, it)) }
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, dots.last()))
        settle()
    }

    @Test
    fun asksForNotificationsOnStartAndACancelledRequestGrantsNothing() {
        // Building MainActivity already requested POST_NOTIFICATIONS.
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        var result: PermissionResult? = null
        // The request is launched in the fragment's scope, and result is only set once the
        // activity's answer arrives.
        home.lifecycleScope.launch { result = home.requestPermission(arrayOf(Manifest.permission.CAMERA)) }
        val request = shadowOf(activity).lastRequestedPermission
        // the system answers a cancelled or interrupted request with no results
        activity.onRequestPermissionsResult(request.requestCode, emptyArray(), IntArray(0))
        settle()
        // An empty answer has to come back as not granted.
        assertEquals(false, result?.isGranted)
    }

    @Test
    fun lockScreenSwitchNeedsOverlayPermissionThenFaceIdAndPassword() {
        // Without overlay permission, the switch opens the overlay settings screen and leaves the
        // lock screen off.
        ShadowSettings.setCanDrawOverlays(false)
        home.binding.swtLockScreen.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        assertFalse(AppDataManager.lockScreen)

        // With the permission but without face ID and a password, the switch refuses with a toast.
        ShadowSettings.setCanDrawOverlays(true)
        home.binding.swtLockScreen.performClick()
        assertEquals(activity.getString(R.string.lockScreen_notify_canNotEnable), ShadowToast.getTextOfLatestToast())
        assertFalse(AppDataManager.lockScreen)

        // With both face ID and a password, the click turns the lock screen on and checks the
        // switch.
        AppDataManager.faceId = true
        AppDataManager.password = "1234"
        home.binding.swtLockScreen.performClick()
        assertTrue(AppDataManager.lockScreen)
        assertTrue(home.binding.swtLockScreen.isChecked)
        // a second click turns it off
        home.binding.swtLockScreen.performClick()
        assertFalse(AppDataManager.lockScreen)
    }

    @Test
    fun passcodeIsSetUpByEnteringItTwiceThenTrainingOpens() {
        // training needs a password first, so it leads to the password choice
        home.binding.btnTrainingFaceId.performClick()
        settle()
        at(R.id.passwordProtectionFragment)
        current.requireView().requireViewById<android.view.View>(R.id.btnPasscode).performClick()
        settle()
        at(R.id.passcodeFragment)
        // A second entry that differs from the first stores nothing, and the next pair starts over
        // from a first entry.
        pressPin("1234")
        pressPin("5678")
        assertEquals(activity.getString(R.string.passcode_notify_doNotMatch), ShadowToast.getTextOfLatestToast())
        assertNull(AppDataManager.password)
        // Two matching entries store the passcode and its mode, then return to home.
        pressPin("1234")
        pressPin("1234")
        assertEquals("1234", AppDataManager.password)
        assertEquals(PasswordMode.PASSCODE, AppDataManager.passwordMode)
        at(R.id.faceIdHomeFragment)
        // With a password set, the home card shows btnChangePass.
        assertTrue(home.binding.btnChangePass.isShown)

        // With camera permission and a password, training now opens the face screen instead of the
        // password choice.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        home.binding.btnTrainingFaceId.performClick()
        settle()
        at(R.id.faceIdFragment)
    }

    @Test
    fun patternIsSetUpWithAtLeastFourDotsDrawnTwice() {
        // btnSetupPass leads to the same password choice screen that training leads to.
        home.binding.btnSetupPass.performClick()
        settle()
        current.requireView().requireViewById<android.view.View>(R.id.btnPattern).performClick()
        settle()
        at(R.id.patternFragment)
        // Three dots are rejected with a toast. The next two drawings of four dots are taken as
        // the entry and its confirmation.
        drawPattern(0 to 0, 0 to 1, 0 to 2)
        assertEquals(activity.getString(R.string.pattern_notify_atLeast4Dots), ShadowToast.getTextOfLatestToast())
        drawPattern(0 to 0, 0 to 1, 0 to 2, 1 to 2)
        drawPattern(0 to 0, 0 to 1, 0 to 2, 1 to 2)
        assertEquals(PasswordMode.PATTERN, AppDataManager.passwordMode)
        // The password is stored as the text of the dot list, in drawing order.
        assertEquals("[Dot(row=0, column=0), Dot(row=0, column=1), Dot(row=0, column=2), Dot(row=1, column=2)]", AppDataManager.password)
        at(R.id.faceIdHomeFragment)
    }

    @Test
    fun changingThePasswordVerifiesItAndRemovesItOnlyWhenRight() {
        // Seeds a passcode and an enabled lock screen directly, without going through the setup
        // screens.
        AppDataManager.passwordMode = PasswordMode.PASSCODE
        AppDataManager.password = "2468"
        AppDataManager.lockScreen = true
        home.binding.btnChangePass.performClick()
        settle()
        at(R.id.passcodeFragment)
        // A wrong passcode shows a toast, keeps the password and returns to home.
        pressPin("1111")
        assertEquals(activity.getString(R.string.passcode_notify_invalidPasscode), ShadowToast.getTextOfLatestToast())
        assertEquals("2468", AppDataManager.password)
        at(R.id.faceIdHomeFragment)

        home.binding.btnChangePass.performClick()
        settle()
        // The right passcode removes the password and its mode and turns the lock screen off. The
        // lock screen needs a password, as the switch test shows. No lastFragment is left on the
        // activity.
        pressPin("2468")
        assertNull(AppDataManager.password)
        assertNull(AppDataManager.passwordMode)
        assertFalse(AppDataManager.lockScreen)
        assertNull(activity.lastFragment)
    }

    @Test
    fun faceTrainingTakesTwoPhotosPerSideThenTurnsFaceIdOn() {
        // Camera permission plus a password make training open FaceIdFragment directly.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        AppDataManager.password = "1234"
        AppDataManager.passwordMode = PasswordMode.PASSCODE
        home.binding.btnTrainingFaceId.performClick()
        settle()
        val training = current as FaceIdFragment
        // In a 320x240 frame, left covers x 16..112 and right covers 208..304. The first frame has
        // no face. Of the three left frames only two fill slots, and the two right frames fill the
        // other side.
        val left = Rect(16, 40, 112, 160)
        val right = Rect(208, 40, 304, 160)
        val frames = listOf(null, left, left, left, right, right)
        frames.forEach { face ->
            val frame = Frame(320, 240, face)
            training.faceAnalyzer.analyze(frame)
            // Every frame, used or not, must be closed by the analyzer; settle waits for that
            // before the next frame is sent.
            settle { frame.closed }
            assertTrue(frame.closed)
        }
        // Once all four slots are filled, face ID turns on and the app returns to home.
        assertTrue(AppDataManager.faceId)
        at(R.id.faceIdHomeFragment)

        // Reset turns face ID off and the card offers training again at once
        home.binding.btnResetFaceId.performClick()
        assertFalse(AppDataManager.faceId)
        assertTrue(home.binding.btnTrainingFaceId.isShown)
        assertFalse(home.binding.btnResetFaceId.isShown)
    }

    @Test
    fun aPickedWallpaperIsSavedForTheLockScreen() {
        home.binding.btnWallpaperScreen.performClick()
        settle()
        at(R.id.wallpaperFragment)
        val grid = current.requireView().requireViewById<RecyclerView>(R.id.lstWallpaper)
        // The grid lists 14 wallpapers, and row 1 is saved as background/bg_02.png once Apply is
        // pressed.
        assertEquals(14, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        // The preview dialog sits in the wallpaper screen's parent fragment manager, and single()
        // asserts that exactly one is open.
        val preview = current.parentFragmentManager.fragments.filterIsInstance<WallpaperPreviewDialog>().single()
        preview.binding.btnApply.performClick()
        settle()
        assertEquals("background/bg_02.png", AppDataManager.wallpaperResourceId)
        at(R.id.faceIdHomeFragment)
    }

    @Test
    fun recommendShowsTheRelatedAppsAndBackOpensThemOnce() {
        settle { activity.isAdMobReady }
        home.binding.btnRecommend.performClick()
        settle()
        // StoreDialog opens as a child of the home fragment and lists two apps.
        val store = home.childFragmentManager.fragments.filterIsInstance<StoreDialog>().single()
        assertEquals(2, store.binding.lstApp.adapter!!.itemCount)
        store.binding.btnClose.performClick()
        settle()

        // the first back press stays and offers the apps, the second leaves
        home.viewModel.getApps()
        activity.onBackPressed()
        settle()
        // The first back press goes to storeDialog instead of finishing the activity.
        assertEquals(R.id.storeDialog, navHost.navController.currentDestination?.id)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun systemLockScreenAndRateOpenTheirScreens() {
        home.binding.btnSystemLockScreen.performClick()
        // Each button starts an activity: the system screen for setting a new password, and the
        // market page for this package.
        assertEquals("android.app.action.SET_NEW_PASSWORD", shadowOf(activity).nextStartedActivity.action)
        home.binding.btnRate.performClick()
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }
}

/*
 * Launches MainActivity under Robolectric with a chosen intent action and checks what the launch
 * sets up. That covers the start destination, backend data, the app service, two repeating alarms,
 * the section menu, an ads dialog, the uncaught-exception handler and the toolbar. Each test
 * builds its own activity through launch. Only the first test starts the stub backend and waits
 * with settle for its data to arrive.
 */
package com.zalvabex.faceidpro

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.zalvabex.faceidpro.faceidpro.fragment.FaceIdHomeFragment
import com.zalvabex.faceidpro.dto.AppDetailDto
import com.zalvabex.faceidpro.dto.DataAdsDto
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.manager.IntroAdsDialog
import com.zalvabex.faceidpro.service.AppService
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * setup() drives the activity through create, start, resume and making it visible. A null
     * action gives a plain launch.
     */
    private fun launch(action: String? = null) =
        Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java).setAction(action)).setup().get()

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment

    @Test
    fun startsOnTheFaceIdSectionWithTheBackendsDetailAndStartsItsService() {
        // Started before launch, so the backend URL property is already set when the activity
        // makes its first requests.
        BackendServer.start()
        val activity = launch("intent_face_id")
        // Waits up to five seconds for the ads flag and the resources to arrive from the stub
        // server.
        settle { activity.isAdMobReady && activity.resource != null }
        assertEquals(R.id.faceIdHomeFragment, navHost(activity).navController.currentDestination?.id)
        assertTrue(navHost(activity).childFragmentManager.primaryNavigationFragment is FaceIdHomeFragment)
        // app detail and resources came from the backend
        assertTrue(activity.isAdMobReady)
        // These two names and the AdMob flag are what the stub backend returns.
        assertEquals(listOf("Clock Widgets", "Quick Notes"), AppDataManager.appDetail!!.appRelate.map { it.name })
        assertTrue(AppDataManager.getAppDataAds()!!.isAdmob)
        assertTrue(activity.resource != null)
        // The open time was recorded during this launch, within the last minute.
        assertTrue(System.currentTimeMillis() - AppDataManager.lastTimeOpenApp < 60_000)
        // nextStartedService takes the earliest service start the shadow recorded.
        assertEquals(AppService::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
    }

    @Test
    fun schedulesTheDailyWallpaperAtEightAndTheReminderEveryTwoDays() {
        val activity = launch()
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // single fails when no alarm, or more than one alarm, carries the action.
        val wallpaper = alarms.single { shadowOf(it.operation).savedIntent.action == "intent_new_wallpaper" }
        val reminder = alarms.single { shadowOf(it.operation).savedIntent.action == "intent_remind_use_app" }
        val at = Calendar.getInstance().apply { timeInMillis = wallpaper.triggerAtTime }
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(0, at.get(Calendar.MINUTE))
        // The first trigger lies within the next day, so it is the coming 8:00.
        assertTrue(wallpaper.triggerAtTime - System.currentTimeMillis() in 0..AlarmManager.INTERVAL_DAY)
        assertEquals(AlarmManager.INTERVAL_DAY, wallpaper.interval)
        assertEquals(AlarmManager.INTERVAL_DAY * 2, reminder.interval)
        // The reminder's first trigger is not in the future.
        assertTrue(reminder.triggerAtTime <= System.currentTimeMillis())
        // launching again replaces the alarms rather than adding to them
        launch()
        assertEquals(2, shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)
    }

    @Test
    fun sectionMenuOffersTheOtherSectionsAndCollapses() {
        val activity = launch()
        val binding = activity.binding
        // The first click opens the menu and shows every section button except Face ID; the second
        // click closes it.
        binding.fabAction.performClick()
        assertTrue(binding.fabAction.isSelected)
        assertEquals(View.GONE, binding.btnFaceId.visibility)
        assertEquals(View.VISIBLE, binding.btnPuzzle.visibility)
        assertEquals(View.VISIBLE, binding.btnWallpapers.visibility)
        assertEquals(View.VISIBLE, binding.btnDigitalWP.visibility)
        binding.fabAction.performClick()
        assertFalse(binding.fabAction.isSelected)
        assertEquals(View.GONE, binding.btnPuzzle.visibility)
    }

    @Test
    fun theNewWallpaperLaunchShowsAnInterstitialFirst() {
        // Set before launch, so the activity finds an AdMob ad type when it handles the
        // new-wallpaper action.
        AppDataManager.appDetail = AppDetailDto(ads = DataAdsDto(type = "ADMOB"))
        val activity = launch("intent_new_wallpaper")
        assertTrue(activity.supportFragmentManager.fragments.any { it is IntroAdsDialog })
        // The dialog shows over the Face ID home rather than replacing it.
        assertEquals(R.id.faceIdHomeFragment, navHost(activity).navController.currentDestination?.id)
    }

    @Test
    fun uncaughtExceptionsAreLoggedAndHandedOn() {
        val handedOn = mutableListOf<Throwable>()
        // Installed before launch, so the handler the activity sets can pass exceptions on to this
        // one.
        Thread.setDefaultUncaughtExceptionHandler { _, exception -> handedOn += exception }
        val activity = launch()
        val boom = IllegalStateException("boom")
        // Calls the installed handler directly instead of throwing on a thread.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), boom)
        assertTrue(activity.viewModel.exceptionLogs!!.contains("boom"))
        assertEquals(listOf<Throwable>(boom), handedOn)
    }

    @Test
    fun toolbarShowsForAScreenThatAsksForItAndHidesForACustomOne() {
        val activity = launch()
        activity.setupToolbar(false, "Title")
        assertEquals(View.VISIBLE, activity.binding.toolbar.visibility)
        assertEquals("Title", activity.binding.toolbar.title)
        activity.setupToolbar(true, null)
        assertEquals(View.GONE, activity.binding.toolbar.visibility)
    }
}

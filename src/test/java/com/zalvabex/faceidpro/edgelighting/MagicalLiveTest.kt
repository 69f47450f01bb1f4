/*
 * Tests the magical live wallpaper flow under Robolectric, from picking a wallpaper to making it
 * active. A fresh MainActivity is built for each test, and its nav host is followed from the
 * wallpaper button through the category list into MagicalLiveFragment. Picking a wallpaper sends a
 * request to the system live-wallpaper chooser. The engine helper attaches GLWallpaperService
 * engines the way the system does, so the tests can check which video the preview engine and the
 * running engine play before and after the chooser result. The last test calls
 * MagicalLiveViewModel directly to check when a video download needs a URL.
 */
package com.zalvabex.faceidpro.edgelighting

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.zalvabex.faceidpro.BackendServer
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.data.local.AppPreManager
import com.zalvabex.faceidpro.edgelighting.magicallive.MagicalLiveFragment
import com.zalvabex.faceidpro.edgelighting.magicallive.MagicalLiveViewModel
import com.zalvabex.faceidpro.lib.GLWallpaperService
import com.zalvabex.faceidpro.model.MagicalLiveWallpaper
import com.zalvabex.faceidpro.model.Resource
import com.zalvabex.faceidpro.model.Wallpaper
import com.zalvabex.faceidpro.chooserRequest
import com.zalvabex.faceidpro.settle
import com.zalvabex.faceidpro.util.FileUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MagicalLiveTest {
    /**
     * The returned value is used as the base that media paths are appended to, as in the
     * broken-video and view-model tests.
     */
    private val backend = BackendServer.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * setup() takes the activity through create, start and resume, so the nav host and its first
     * destination exist before any test body runs.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
    /**
     * Builds a new AppPreManager on every access, so each read goes back to the stored
     * preferences.
     */
    private val prefs get() = AppPreManager(context, Gson())

    /**
     * Finds the RecyclerView with this id in the current primary destination, then waits until it
     * has items and row 0 has a view holder. Callers can then read position 0 without getting
     * null.
     */
    private fun list(id: Int): RecyclerView {
        val list = navHost.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<RecyclerView>(id)
        settle { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    /**
     * Waits for activity.resource, because the broken-video test shows the category list following
     * it. It then opens the wallpaper section and waits for lstCategory to exist in the new
     * destination before reading it. After tapping the row at position, it waits until navigation
     * reaches magicLiveFragment. The list of names only supplies the expected count of two.
     */
    private fun openCategory(position: Int): MagicalLiveFragment {
        settle { activity.resource != null }
        activity.binding.btnWallpapers.performClick()
        settle { navHost.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.lstCategory) != null }
        val categories = list(R.id.lstCategory)
        assertEquals(listOf("Nature", "Glow").size, categories.adapter!!.itemCount)
        categories.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle { navHost.navController.currentDestination?.id == R.id.magicLiveFragment }
        return navHost.childFragmentManager.primaryNavigationFragment as MagicalLiveFragment
    }

    /** An engine of [service] as the system attaches it, in the chooser's preview or not, with its surface made. */
    private fun engine(service: GLWallpaperService, preview: Boolean) = (service.onCreateEngine() as GLWallpaperService.VideoEngine).apply {
        // A wallpaper engine reads isPreview from this internal wrapper, which the system normally
        // supplies when it attaches the engine, so the test builds one by reflection.
        val wrapperClass = Class.forName("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper")
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // Unsafe.allocateInstance creates the wrapper without running any of its constructors.
        val wrapper = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, wrapperClass)
        // mIsPreview decides whether the engine reports itself as the chooser's preview. The
        // wrapper is then put in the field the engine reads it from.
        ReflectionHelpers.setField(wrapper, "mIsPreview", preview)
        ReflectionHelpers.setField(this, "mIWallpaperEngine", wrapper)
        // The surface callbacks come in the order the system calls them: create, then surface
        // created.
        onCreate(surfaceHolder)
        onSurfaceCreated(surfaceHolder)
    }

    /**
     * Clicks the imgMagicalLive view inside the row at position, not the row's itemView.
     */
    private fun pick(position: Int) {
        list(R.id.lstWallpaper).findViewHolderForAdapterPosition(position)!!.itemView
            .requireViewById<View>(R.id.imgMagicalLive).performClick()
    }


    @Test
    fun categoriesOpenOnTheirWallpapers() {
        // Position 1 is the second category. Its fragment titles the toolbar Glow and lists two
        // wallpapers.
        val fragment = openCategory(1)
        assertEquals("Glow", fragment.binding.toolbar.title)
        assertEquals(2, list(R.id.lstWallpaper).adapter!!.itemCount)
    }

    @Test
    fun pickingDownloadsTheVideoAndTheChooserMakesItActive() {
        openCategory(0)
        // Row 1 of category 0 is the wallpaper with id live-forest, as the file and preference
        // checks below assert.
        pick(1)
        // The intent of the launched chooser request is kept so it can be fed back later as the
        // chooser's result.
        val request = chooserRequest(activity)
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, request.intent.action)
        assertEquals(ComponentName(activity, GLWallpaperService::class.java),
            request.intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        assertTrue(FileUtil.isExistedWallpaperVideoFile("live-forest"))
        assertEquals("live-forest", prefs.selectedMagicallive!!.imageId)
        // the chooser's preview plays the pick; the running wallpaper only one whose setting succeeded
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val service = Robolectric.setupService(GLWallpaperService::class.java)
        val forest = DataSource.toDataSource(FileUtil.getWallpaperVideoFile("live-forest").path)
        assertEquals(forest, shadowOf(engine(service, preview = true).player).dataSource)
        // No active id is stored before the chooser returns OK, so the non-preview engine starts
        // with a null player.
        val running = engine(service, preview = false)
        assertNull(running.player)

        // Sets GLWallpaperService as the current wallpaper component before the OK result, as a
        // successful chooser would leave it. Setting the component needs the
        // SET_WALLPAPER_COMPONENT permission.
        shadowOf(activity.application).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT")
        WallpaperManager.getInstance(activity).setWallpaperComponent(ComponentName(activity, GLWallpaperService::class.java))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        settle()
        // After OK the pick is active: the id is stored, the engine that was already running now
        // plays the forest video, the refresh flag reads true, and row 1 shows its active badge.
        assertEquals("live-forest", prefs.getString("active_magical_live_id"))
        assertEquals(forest, shadowOf(running.player).dataSource)
        assertEquals("true", prefs.getString("refresh_magical_live_data"))
        assertEquals(View.VISIBLE, list(R.id.lstWallpaper).findViewHolderForAdapterPosition(1)!!.itemView
            .requireViewById<View>(R.id.imgMagicalLiveActive).visibility)
    }

    @Test
    fun leavingTheChooserWithoutItSetsNothing() {
        openCategory(0)
        pick(0)
        val request = chooserRequest(activity)
        // RESULT_CANCELED is what the activity gets when the user leaves the chooser without
        // setting the wallpaper.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        settle()
        // Nothing became active: the refresh flag reads false and no active id is kept.
        assertEquals("false", prefs.getString("refresh_magical_live_data"))
        assertEquals("", prefs.getString("active_magical_live_id"))
    }

    @Test
    fun aVideoThatCannotBeDownloadedShowsTheError() {
        settle { activity.resource != null }
        // The fourth argument is the video URL. The test expects the backend not to serve
        // none.mp4, so the download fails.
        val broken = Wallpaper("broken", backend + "media/live_ocean.png", backend + "media/live_ocean.png", backend + "media/none.mp4")
        // Replacing activity.resource after it has loaded leaves the category list with a single
        // Broken category that holds only this wallpaper.
        activity.resource = Resource(listOf(MagicalLiveWallpaper("Broken", listOf(broken))))
        activity.binding.btnWallpapers.performClick()
        settle { navHost.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.lstCategory) != null }
        list(R.id.lstCategory).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { navHost.navController.currentDestination?.id == R.id.magicLiveFragment }
        pick(0)
        // The failure appears as the generic error toast and leaves no video file under the broken
        // id.
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast())
        assertFalse(FileUtil.isExistedWallpaperVideoFile("broken"))
    }

    @Test
    fun aStaleActiveBadgeIsClearedWhenTheVideoWallpaperIsNotRunning() {
        // Stores an active id even though this test never sets GLWallpaperService as the system
        // wallpaper.
        prefs.setString("active_magical_live_id", "live-ocean")
        openCategory(0)
        // Opening the category clears the stale id because the video wallpaper is not running, and
        // hides the badge on row 0.
        assertEquals("", prefs.getString("active_magical_live_id"))
        assertEquals(View.GONE, list(R.id.lstWallpaper).findViewHolderForAdapterPosition(0)!!.itemView
            .requireViewById<View>(R.id.imgMagicalLiveActive).visibility)
    }

    /**
     * runBlocking lets the test call the suspend function handleDownloadWallpaperVideo directly.
     */
    @Test
    fun aDownloadedVideoIsReusedAndOnlyAMissingOneNeedsItsUrl() = runBlocking {
        // The view model is used without any fragment, so its appPreManager is set by hand before
        // the first call.
        val viewModel = MagicalLiveViewModel().apply { appPreManager = prefs }
        viewModel.selectedMagicalLive = Wallpaper("live-neon", "", "", null)
        // There is no file for live-neon and the URL is null, so there is nothing to download and
        // the call returns false.
        assertFalse(viewModel.handleDownloadWallpaperVideo())
        viewModel.selectedMagicalLive = Wallpaper("live-neon", "", "", backend + "media/live_neon.mp4")
        // With a URL the video is downloaded and stored under the wallpaper's id.
        assertTrue(viewModel.handleDownloadWallpaperVideo())
        assertTrue(FileUtil.isExistedWallpaperVideoFile("live-neon"))
        // once there, the video is used without a URL
        viewModel.selectedMagicalLive = Wallpaper("live-neon", "", "", null)
        assertTrue(viewModel.handleDownloadWallpaperVideo())
    }
}

/*
 * Drives the edge-lighting jigsaw section of MainActivity, opened with the "intent_lighting"
 * action, against the stub backend. Categories come from the backend as rows, each holding a
 * ViewPager2 of picture pages. A page's apply button saves its downloaded picture, broadcasts
 * CHANGE_BACKGROUND and opens the live-wallpaper chooser, whose result decides whether the picture
 * stays. Its play button opens the game. The game tests check the piece count per level and how a
 * dragged piece snaps home.
 */
package com.zalvabex.faceidpro.edgelighting

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.zalvabex.faceidpro.BackendServer
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.constant.LevelType
import com.zalvabex.faceidpro.data.local.AppPreManager
import com.zalvabex.faceidpro.edgelighting.jigsaw.JigsawGamePlayerFragment
import com.zalvabex.faceidpro.edgelighting.jigsaw.JigsawLevelDialog
import com.zalvabex.faceidpro.edgelighting.jigsaw.widget.PuzzlePiece
import com.zalvabex.faceidpro.service.AppWallpaperService
import com.zalvabex.faceidpro.chooserRequest
import com.zalvabex.faceidpro.settle
import com.zalvabex.faceidpro.util.BroadcastAction
import java.io.File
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
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JigsawTest {
    /**
     * Declared first: fields initialise in order, so the backend URL is set before the activity
     * launches.
     */
    private val backend = BackendServer.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java).setAction("intent_lighting"))
        .setup().get()
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
    private val current get() = navHost.childFragmentManager.primaryNavigationFragment!!
    private val prefs get() = AppPreManager(context, Gson())

    /** The first page of the first category, once its picture is shown. */
    private fun firstPage(): View {
        var page: View? = null
        settle {
            val rows = current.view?.findViewById<RecyclerView>(R.id.lstCategory)
            val pager = rows?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ViewPager2>(R.id.lstImage)
            // A ViewPager2's first child is its internal RecyclerView, which holds the pages.
            val pages = pager?.getChildAt(0) as RecyclerView?
            page = pages?.findViewHolderForAdapterPosition(0)?.itemView
            // A page counts only once its picture has loaded into the image view.
            page?.findViewById<View>(R.id.imgBackgroundImage)?.let { (it as android.widget.ImageView).drawable != null } == true
        }
        return page!!
    }


    private fun applyFirstBackground(): ShadowActivity.IntentForResult {
        // Waits for the backend resources before touching the category list.
        settle { activity.resource != null }
        val categories = current.requireView().findViewById<RecyclerView>(R.id.lstCategory)
        // The stub backend serves two categories.
        settle { categories.adapter!!.itemCount == 2 }
        assertEquals(2, categories.adapter!!.itemCount)
        firstPage().findViewById<View>(R.id.btnApply).performClick()
        return chooserRequest(activity)
    }

    @Test
    fun applyingABackgroundDownloadsAndSavesItAndOffersTheEdgeLightingWallpaper() {
        // Opening with this action shows the jigsaw title in the action bar.
        assertEquals(activity.getString(R.string.jigsaw_puzzle), activity.supportActionBar!!.title.toString())
        val chooser = applyFirstBackground()
        assertEquals(ComponentName(activity, AppWallpaperService::class.java),
            chooser.intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        val saved = prefs.getString(AppWallpaperService.KEY_BACKGROUND_IMAGE)!!
        // The saved path is a local file named after the first picture.
        assertEquals("edge_city_night.png", File(saved).name)
        assertTrue(File(saved).isFile)
        // The shadow application records every broadcast sent.
        assertTrue(shadowOf(activity.application).broadcastIntents.any { it.action == BroadcastAction.CHANGE_BACKGROUND.value })
        settle()
        // After settling, the applied page shows its check mark.
        assertEquals(View.VISIBLE, firstPage().findViewById<View>(R.id.imgChecked).visibility)

        // the chooser set it: the magical-live mark goes and the user is told
        prefs.setString("active_magical_live_id", "live-ocean")
        shadowOf(activity.application).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT")
        // With the permission granted, the shadow WallpaperManager takes the component, so the
        // activity finds the edge-lighting service set when the OK result arrives.
        WallpaperManager.getInstance(activity).setWallpaperComponent(ComponentName(activity, AppWallpaperService::class.java))
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        settle()
        // The mark is cleared to an empty string, not removed.
        assertEquals("", prefs.getString("active_magical_live_id"))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.set_wallpaper_success),
            dialog.findViewById<android.widget.TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun leavingTheChooserWithoutTheEdgeLightingWallpaperDropsTheBackground() {
        val chooser = applyFirstBackground()
        // Cancelling leaves another wallpaper in place, so the saved picture path is removed.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        settle()
        assertNull(prefs.getString(AppWallpaperService.KEY_BACKGROUND_IMAGE))
    }

    private fun openGame(): JigsawGamePlayerFragment {
        settle { activity.resource != null }
        firstPage().findViewById<View>(R.id.btnPlay).performClick()
        // Waits for the game fragment to become the current destination.
        settle { current is JigsawGamePlayerFragment }
        return current as JigsawGamePlayerFragment
    }

    private fun pieces(game: JigsawGamePlayerFragment, count: Int): List<PuzzlePiece> {
        val board = game.requireView().findViewById<RelativeLayout>(R.id.layout)
        // Waits until every piece exists and is laid out, because a drag needs real sizes and
        // margins.
        settle { board.childCount == count && board.getChildAt(0).width > 0 }
        return (0 until board.childCount).map { board.getChildAt(it) as PuzzlePiece }
    }

    /** Drags the piece from where it lies to [offset] px right of and below its home, and lets go. */
    private fun drag(piece: PuzzlePiece, offset: Int) {
        val params = piece.layoutParams as RelativeLayout.LayoutParams
        val time = SystemClock.uptimeMillis()
        // All three events share one timestamp and carry no meta state.
        fun touch(action: Int, x: Int, y: Int) = piece.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x.toFloat(), y.toFloat(), 0))
        touch(MotionEvent.ACTION_DOWN, params.leftMargin, params.topMargin)
        touch(MotionEvent.ACTION_MOVE, piece.xCoord + offset, piece.yCoord + offset)
        touch(MotionEvent.ACTION_UP, piece.xCoord + offset, piece.yCoord + offset)
        settle()
    }

    /**
     * A tenth of the piece's diagonal: a 120×90 piece gives a hypot of 150, so 15 px.
     */
    private fun tolerance(piece: PuzzlePiece) = Math.hypot(piece.width.toDouble(), piece.height.toDouble()) / 10

    @Test
    fun theGameCutsThePictureByLevelAndAChosenLevelRebuildsIt() {
        val game = openGame()
        assertEquals(activity.getString(R.string.jigsaw_level, activity.getString(R.string.medium)),
            game.binding.txtLevel.text.toString())
        // The default medium level cuts 16 pieces; hard cuts 25 and easy 9.
        assertEquals(16, pieces(game, 16).size)

        game.binding.btnSettings.performClick()
        settle()
        val dialog = game.childFragmentManager.fragments.filterIsInstance<JigsawLevelDialog>().single()
        dialog.requireView().findViewById<View>(R.id.btnHard).performClick()
        assertEquals(25, pieces(game, 25).size)
        // The chosen level is saved for later games.
        assertEquals(LevelType.HARD, prefs.jigsawLevel)
        assertEquals(activity.getString(R.string.jigsaw_level, activity.getString(R.string.hard)),
            game.binding.txtLevel.text.toString())
    }

    @Test
    fun piecesSnapHomeOnlyWithinToleranceStayLockedAndTheLastOneSolvesThePuzzle() {
        // Saved before openGame, so the board is cut into 9 pieces.
        prefs.saveJigsawLevel(LevelType.EASY)
        val game = openGame()
        val all = pieces(game, 9)
        val first = all.first()

        // Dropped tolerance + 4 px off home along each axis, the piece stays free.
        drag(first, (tolerance(first) + 4).toInt())
        assertTrue(first.canMove)
        // Dropped tolerance − 2 px off home, it snaps and locks.
        drag(first, (tolerance(first) - 2).toInt())
        assertFalse(first.canMove)
        val home = (first.layoutParams as RelativeLayout.LayoutParams).let { it.leftMargin to it.topMargin }
        // A snapped piece's margins are exactly its home point.
        assertEquals(first.xCoord to first.yCoord, home)
        // a placed piece no longer moves
        drag(first, 40)
        assertEquals(home, (first.layoutParams as RelativeLayout.LayoutParams).let { it.leftMargin to it.topMargin })

        // The middle seven pieces are dropped 1 px off home, which snaps them, yet the game stays
        // open until the last one.
        all.drop(1).dropLast(1).forEach { drag(it, 1) }
        assertEquals(R.id.jigsawPlayerFragment, navHost.navController.currentDestination?.id)
        drag(all.last(), 0)
        // Placing the last piece solves the puzzle, and the game navigates to lightJigsawFragment.
        settle { navHost.navController.currentDestination?.id == R.id.lightJigsawFragment }
        assertEquals(R.id.lightJigsawFragment, navHost.navController.currentDestination?.id)
    }
}

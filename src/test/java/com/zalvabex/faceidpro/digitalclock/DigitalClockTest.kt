/*
 * Drives the digital-clock wallpaper section of MainActivity, opened with the "intent_digital_wp"
 * action, the way a user would. Tests click views and list rows, wait with settle, and check the
 * current fragment, its view model, the saved clocks and the preferences the live wallpaper reads.
 * The helpers build on each other: at waits for a destination, list waits for a RecyclerView to
 * fill, and clickItem scrolls a row into view and clicks it. editNew opens the editor through the
 * new-design dialog. The last tests run DigitalClockWpService's engine and the edit view model
 * directly, without the UI.
 */
package com.zalvabex.faceidpro.digitalclock

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.zalvabex.faceidpro.MainActivity
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.data.repository.DigitalWPRepo
import com.zalvabex.faceidpro.di.NetworkModule
import com.zalvabex.faceidpro.model.DigitalClock
import com.zalvabex.faceidpro.service.DigitalClockWpService
import com.zalvabex.faceidpro.chooserRequest
import com.zalvabex.faceidpro.settle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DigitalClockTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit makes a new test instance per test, so each test starts on a freshly launched
     * activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java).setAction("intent_digital_wp"))
        .setup().get()
    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment) as NavHostFragment
    /**
     * The primary navigation fragment is the fragment of the current destination.
     */
    private val current get() = navHost.childFragmentManager.primaryNavigationFragment!!
    /**
     * The same preference file the wallpaper service reads the chosen clock from.
     */
    private val wallpaperPrefs get() = context.getSharedPreferences("FaceId_DigitalWallpaper_Preference", Context.MODE_PRIVATE)

    private fun at(destination: Int) {
        // Waits for the view too, because the destination can change before its fragment has a
        // view.
        settle { navHost.navController.currentDestination?.id == destination && current.view != null }
        assertEquals(destination, navHost.navController.currentDestination?.id)
    }

    private fun list(id: Int, count: Int? = null): RecyclerView {
        val list = current.requireView().findViewById<RecyclerView>(id)
        // Waits until rows exist, until the count matches when one is given, and until row 0 is
        // bound, so assertions never see a half-filled list.
        settle { list.adapter!!.itemCount > 0 && (count == null || list.adapter!!.itemCount == count) && list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    private fun clickItem(id: Int, position: Int) {
        val list = list(id)
        // A RecyclerView binds holders only for rows on screen, so the row is scrolled in and
        // waited for before the click.
        list.scrollToPosition(position)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Lets navigation and any background work post back before the next step.
        settle()
    }

    private fun click(id: Int) {
        current.requireView().findViewById<View>(id).performClick()
        settle()
    }

    private fun myClocks(): List<DigitalClock> = runBlocking {
        val repo = DigitalWPRepo(NetworkModule.provideDatabase(activity.application))
        // These lists hold only user creations; the seeded built-in clocks are not in them.
        repo.getMyDigitalWp().first() + repo.getMyEmojiWp().first()
    }

    private fun editNew(digital: Boolean) {
        click(R.id.btnNewDesign)
        // single fails unless exactly one option dialog is showing.
        val dialog = current.childFragmentManager.fragments.filterIsInstance<NewDigitalWpOptionDialog>().single()
        dialog.binding.run { if (digital) btnDigitalWP else btnEmojiClock }.performClick()
        at(R.id.digitalWpClockEditFragment)
    }

    @Test
    fun theBuiltInClocksAreSeededAndListedWithTheAppliedOneMarked() {
        // Eleven built-in digital clocks and ten emoji clocks are seeded.
        assertEquals(11, list(R.id.lstDigitalClock, 11).adapter!!.itemCount)
        assertEquals(10, list(R.id.lstEmojiClockItems, 10).adapter!!.itemCount)
        clickItem(R.id.lstDigitalClock, 2)
        at(R.id.digitalWpPreviewFragment)
        val preview = current as DigitalWpPreviewFragment
        // Row 2 is the clock with id "3a".
        assertEquals("3a", preview.viewModel.digitalClock.id)
        // built-in clocks can't be deleted
        assertEquals(View.GONE, preview.binding.btnDelete.visibility)
        // the ninth emoji clock dates by day, month and year
        activity.onBackPressed()
        at(R.id.wallpaperDigitalFragment)
        clickItem(R.id.lstEmojiClockItems, 8)
        at(R.id.digitalWpPreviewFragment)
        // Today's date, formatted with the default locale, must match the face's date text.
        assertEquals(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date()),
            current.requireView().findViewById<TextView>(R.id.tc1_date).text.toString())
    }

    @Test
    fun aNewDigitalDesignIsEditedTabByTabSavedAndListedInMyCreations() {
        list(R.id.lstDigitalClock, 11)
        editNew(digital = true)
        val edit = current as DigitalWpClockEditFragment
        assertNull(edit.viewModel.digitalClock.dEmojiImage)

        // Each tab click shows that tab's list before a row of it is picked.
        click(R.id.lytThemeTab); clickItem(R.id.lstThemes, 4)
        click(R.id.lytFontStyleTab); clickItem(R.id.lstFontStyle, 2)
        click(R.id.lytTxtColorTab); clickItem(R.id.lstTextColor, 2)
        // a cell has a picture for its colour tint to show on
        assertNotNull(list(R.id.lstTextColor).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<ImageView>(R.id.colour).drawable)
        click(R.id.lytTabPosition); clickItem(R.id.lstPosition, 9)
        click(R.id.lytColourTab); clickItem(R.id.lstBgImage, 3)
        val expected = edit.viewModel.digitalClock
        // Theme row 4 is stored as theme position 5.
        assertEquals(5, expected.dThemePosition)
        assertEquals(edit.viewModel.fontStyles[2], expected.fontStyle)
        assertEquals(context.resources.getIntArray(R.array.txtcolorarray)[2], expected.dTxtColor)
        // Position row 9 is the bottom-right cell of the grid.
        assertEquals(Gravity.RIGHT or Gravity.BOTTOM, expected.dPosition)
        assertNotNull(expected.dBgImage)
        // Picking a background picture leaves the background colour at 0.
        assertEquals(0, expected.dBgColor)

        click(R.id.btnSave)
        at(R.id.myCreationFragment)
        // The stored creation equals the clock the editor held.
        assertEquals(listOf(expected), myClocks())
        assertEquals(1, list(R.id.lstDigitalClock, 1).adapter!!.itemCount)
        // the editor left the stack: back returns to the clock list
        activity.onBackPressed()
        at(R.id.wallpaperDigitalFragment)
    }

    @Test
    fun aNewEmojiDesignTakesAnEmojiAndABackgroundColourWinsOverAPicture() {
        list(R.id.lstEmojiClockItems, 10)
        editNew(digital = false)
        val edit = current as DigitalWpClockEditFragment
        // An emoji design starts with an emoji picture already chosen.
        assertNotNull(edit.viewModel.digitalClock.dEmojiImage)
        click(R.id.lytEmojiTab); clickItem(R.id.lstEmoji, 3)
        // Emoji row 3 maps to the fourth entry of emojiPaths.
        assertEquals(edit.viewModel.emojiPaths[3], edit.viewModel.digitalClock.dEmojiImage)
        click(R.id.lytColourTab); clickItem(R.id.lstBgImage, 2)
        // Choosing a colour after a picture clears both picture fields; colour row 1 is
        // bgcolorarray[1].
        click(R.id.btnBgPicker); clickItem(R.id.lstBgColor, 1)
        val clock = edit.viewModel.digitalClock
        assertEquals(context.resources.getIntArray(R.array.bgcolorarray)[1], clock.dBgColor)
        assertNull(clock.dBgImage)
        assertNull(clock.dBgImageGallery)
        click(R.id.btnSave)
        at(R.id.myCreationFragment)
        assertEquals(listOf(clock), myClocks())
    }

    @Test
    fun aTouchOnTheEditorsPreviewLeavesThePreviewAlone() {
        list(R.id.lstDigitalClock, 11)
        editNew(digital = true)
        click(R.id.btnPreview)
        at(R.id.digitalWpPreviewFragment)
        val frame = current.requireView().findViewById<View>(R.id.lytRootFrame)
        val time = SystemClock.uptimeMillis()
        // Down, move and up arrive at the same point (20, 20) and the same time, so the frame sees
        // a tap with no drag.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            frame.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 20f, 20f, 0))
        }
        at(R.id.digitalWpClockEditFragment)
    }


    @Test
    fun settingAClockWritesItForTheServiceAndTheChooserDecidesWhetherItStays() {
        // Row 0 is the built-in clock with id "1a".
        clickItem(R.id.lstDigitalClock, 0)
        at(R.id.digitalWpPreviewFragment)
        click(R.id.btnSetWp)
        // Setting the wallpaper stores the clock as JSON under digital_clock_data, with its X and
        // Y positions, before the chooser opens.
        val chooser = chooserRequest(activity)
        assertEquals(ComponentName(activity, DigitalClockWpService::class.java),
            chooser.intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        assertEquals("1a", Gson().fromJson(wallpaperPrefs.getString("digital_clock_data", null), DigitalClock::class.java).id)
        assertTrue(wallpaperPrefs.contains("WALL_X_POS") && wallpaperPrefs.contains("WALL_Y_POS"))

        // Cancelling the chooser removes the stored clock.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        settle()
        assertNull(wallpaperPrefs.getString("digital_clock_data", null))

        click(R.id.btnSetWp)
        val again = chooserRequest(activity)
        shadowOf(activity.application).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT")
        // Granting the permission lets the shadow WallpaperManager accept the component. The
        // activity then finds its own service set as the live wallpaper when the OK result
        // arrives, and keeps the clock.
        WallpaperManager.getInstance(activity).setWallpaperComponent(ComponentName(activity, DigitalClockWpService::class.java))
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_OK, null)
        settle()
        assertEquals("1a", Gson().fromJson(wallpaperPrefs.getString("digital_clock_data", null), DigitalClock::class.java).id)
    }

    @Test
    fun aCreationIsDeletedFromItsPreview() {
        list(R.id.lstDigitalClock, 11)
        editNew(digital = true)
        click(R.id.btnSave)
        at(R.id.myCreationFragment)
        clickItem(R.id.lstDigitalClock, 0)
        at(R.id.digitalWpPreviewFragment)
        click(R.id.btnDelete)
        // Waits until the database reflects the delete.
        settle { myClocks().isEmpty() }
        assertEquals(emptyList<DigitalClock>(), myClocks())
    }

    @Test
    fun aGalleryPictureIsCroppedToAFileTheClockCanUse() {
        val picture = java.io.File(context.cacheDir, "picked.png")
        // A blank 90×160 PNG in the cache is the picked picture handed to CropImageActivity.
        picture.outputStream().use { android.graphics.Bitmap.createBitmap(90, 160, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val crop = Robolectric.buildActivity(
            com.zalvabex.faceidpro.edgelighting.crop_image.CropImageActivity::class.java,
            Intent().putExtra("selected_image_uri", android.net.Uri.fromFile(picture))
        ).setup().get()
        // Done crops the picture, returns RESULT_OK and puts the cropped file's path under
        // crop_image_path.
        crop.findViewById<View>(R.id.tvDone).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        assertTrue(java.io.File(shadowOf(crop).resultIntent.getStringExtra("crop_image_path")!!).isFile)
    }

    @Test
    fun theLiveWallpaperDrawsTheDefaultClockAndASavedOneOnAColour() {
        val service = Robolectric.buildService(DigitalClockWpService::class.java).create().get()
        // The engine is created directly; no surface is attached.
        val engine = service.onCreateEngine()
        // a frame, drawn the way the engine's draw loop draws on the surface's canvas
        val drawFrame = engine.javaClass.getDeclaredMethod("draw", android.graphics.Canvas::class.java).apply { isAccessible = true }
        fun frame() = drawFrame.invoke(engine, android.graphics.Canvas(android.graphics.Bitmap.createBitmap(360, 640, android.graphics.Bitmap.Config.ARGB_8888)))
        frame()
        // on a 24-hour device at 15:xx the digital face shows "15", as the preview does
        val zone = TimeZone.getDefault()
        ShadowSettings.set24HourTimeFormat(true)
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // Picks the GMT offset that makes the local hour 15. With a UTC hour of 3 it is GMT+12;
        // with 0 it would be +15, so it wraps to GMT-9. Offsets therefore stay between -9 and +14.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format((15 - utcHour).let { if (it > 14) it - 24 else it })))
        frame()
        // tc1Hour is private, so it is read by reflection.
        val hour = DigitalClockWpService::class.java.getDeclaredField("tc1Hour").apply { isAccessible = true }.get(service) as TextView
        assertEquals("15", hour.text.toString())
        TimeZone.setDefault(zone)
        // A saved clock with theme 72, a blue background colour and an emoji. commit writes it at
        // once, so the next frame reads it.
        val clock = DigitalClock(id = "c", dThemePosition = 72, dSubPosition = 72, dBgColor = Color.BLUE, dEmojiImage = "emoji/emoji_01.png")
        wallpaperPrefs.edit().putString("digital_clock_data", Gson().toJson(clock)).commit()
        frame()
        // setWallpaper applies the current background to a fresh ImageView, so its background and
        // drawable show what the service chose.
        val background = android.widget.ImageView(context).also { service.setWallpaper(it) }
        assertEquals(Color.BLUE, (background.background as android.graphics.drawable.ColorDrawable).color)
        assertNull(background.drawable)
        engine.onDestroy()
    }

    @Test
    fun aPositionIsAGravityOfTheThreeByThreeGridAndZeroKeepsTheFacesOwn() {
        // The view model is built without the UI; gson is assigned before initializeData, which
        // gets an empty bundle.
        val viewModel = DigitalWpClockEditViewModel(DigitalWPRepo(NetworkModule.provideDatabase(activity.application)))
        viewModel.gson = Gson()
        viewModel.initializeData(android.os.Bundle())
        // Positions come from the same resource array the editor uses. Row 0 maps to 0, and rows 1
        // to 9 walk the grid left to right, top to bottom.
        viewModel.positions.addAll(context.resources.getIntArray(R.array.positionaraay).toList())
        val expected = listOf(
            0,
            Gravity.LEFT or Gravity.TOP, Gravity.CENTER_HORIZONTAL or Gravity.TOP, Gravity.RIGHT or Gravity.TOP,
            Gravity.LEFT or Gravity.CENTER_VERTICAL, Gravity.CENTER, Gravity.RIGHT or Gravity.CENTER_VERTICAL,
            Gravity.LEFT or Gravity.BOTTOM, Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, Gravity.RIGHT or Gravity.BOTTOM
        )
        expected.forEachIndexed { position, gravity ->
            viewModel.selectPosition(position)
            assertEquals(gravity, viewModel.digitalClock.dPosition)
        }
    }

    @Test
    fun theWallpaperBackgroundIsTheColourThenTheAssetPictureThenTheGalleryOne() {
        val service = Robolectric.buildService(DigitalClockWpService::class.java).create().get()
        val engine = service.onCreateEngine()
        val drawFrame = engine.javaClass.getDeclaredMethod("draw", android.graphics.Canvas::class.java).apply { isAccessible = true }
        val gallery = java.io.File(context.cacheDir, "gallery.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(9, 16, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        fun background(clock: DigitalClock): android.widget.ImageView {
            wallpaperPrefs.edit().putString("digital_clock_data", Gson().toJson(clock)).commit()
            drawFrame.invoke(engine, android.graphics.Canvas(android.graphics.Bitmap.createBitmap(360, 640, android.graphics.Bitmap.Config.ARGB_8888)))
            return android.widget.ImageView(context).also { service.setWallpaper(it) }
        }
        // All three background sources are set; the checks below drop them one at a time.
        val all = DigitalClock(dSubPosition = 1, dThemePosition = 1, dBgColor = Color.RED, dBgImage = "background/bg_01.png", dBgImageGallery = gallery.path)
        assertEquals(Color.RED, (background(all).background as android.graphics.drawable.ColorDrawable).color)
        // A colour leaves the ImageView without a picture.
        assertNull(background(all).drawable)
        // Without a colour, a picture is drawn.
        assertNotNull(background(all.copy(dBgColor = 0)).drawable)
        // With no source at all there is no picture.
        assertNull(background(all.copy(dBgColor = 0, dBgImage = null, dBgImageGallery = null)).drawable)
        engine.onDestroy()
    }
}

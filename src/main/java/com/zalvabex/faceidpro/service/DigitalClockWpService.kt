/*
 * Draws a digital-clock live wallpaper by rebuilding a view tree from saved settings on every
 * frame and painting it onto the wallpaper surface. The engine posts a runnable on the main looper
 * that locks the canvas, draws, and reposts itself every 200 ms while the wallpaper is visible.
 * Each frame reads a Gson-encoded DigitalClock from shared preferences and copies it into the
 * service fields, which the styling methods and setWallpaper then read. So those fields must be
 * loaded before either method runs in a frame. Two inflated layouts are nested, styled, placed
 * over a background image view, and drawn.
 */
package com.zalvabex.faceidpro.service

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextClock
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalvabex.faceidpro.R
import com.zalvabex.faceidpro.model.DigitalClock
import com.zalvabex.faceidpro.model.EmojiWPDigitalTemp
import com.zalvabex.faceidpro.model.WallpaperDigitalTemp
import com.zalvabex.faceidpro.util.CommonUtils

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException

import javax.inject.Inject

@AndroidEntryPoint(WallpaperService::class)
class DigitalClockWpService : Hilt_DigitalClockWpService() {
    /**
     * Container found inside the positioning layout; each frame its children are replaced by the
     * main layout.
     */
    private var clock: ViewGroup? = null
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var relativeLayout: RelativeLayout
    private lateinit var transparentBackground: ImageView

    /**
     * These settings are overwritten from preferences at the start of every frame; the initial
     * values only matter before the first draw.
     */
    private var themePosition = 1
    private var subThemePosition = 1
    private var bgColour = 0
    private var bgImage: String? = null
    private var bgImageGallery: String? = null
    private var textColour = 0
    private var fontStyle: String? = null
    private var gravityPosition = 0
    private var dateFormat: String? = null
    private var xPos = 0f
    private var yPos = 0f
    private var emoji: String? = null
    /**
     * Point at the views of whichever layout was styled last; being lateinit, they are only valid
     * after a styling pass.
     */
    private lateinit var tc1Hour: TextClock
    private lateinit var tc1Minute: TextClock
    private lateinit var tc1Date: TextView
    private lateinit var tc1Divider: TextView
    private var tc1AmPm: TextView? = null

    private lateinit var clockEmoji: ImageView
    private var clockTypeface: Typeface? = null

    /**
     * Filled by Hilt through the generated base class; draw needs it to decode the stored
     * settings.
     */
    @Inject
    lateinit var gson: Gson


    override fun onCreateEngine(): Engine {
        return ClockWallpaperEngine(this)
    }

    /**
     * Inner class, so it reads and writes the service's fields and calls its styling methods
     * directly.
     */
    inner class ClockWallpaperEngine(context: Context) : Engine() {
        private val mContext: Context
        /**
         * Gates rescheduling: draw only reposts the runnable while this is true.
         */
        private var visible = true
        private val handler: Handler
        private val drawRunner: Runnable
        private var width = 0
        private var height = 0
        var canvas: Canvas? = null

        init {
            handler = Handler(Looper.getMainLooper())
            // One runnable instance is shared by every post and removal, so removeCallbacks can
            // cancel any pending frame.
            drawRunner = Runnable {
                draw()
                Log.e("DigitalClockWpService", "draw method : draw: ")
            }
            mContext = context
            // The first frame is requested as soon as the engine is built, without waiting for a
            // visibility change.
            handler.post(drawRunner)
        }

        private fun removeCallback() {
            handler.removeCallbacks(drawRunner)
        }

        /**
         * Becoming visible starts the 200 ms loop again; becoming hidden cancels any pending frame
         * so nothing redraws off screen.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            if (visible) {
                handler.post(drawRunner)
            } else {
                handler.removeCallbacks(drawRunner)
            }
        }

        /**
         * Clearing the flag as well as the queue stops a frame that is already running from
         * reposting itself.
         */
        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            visible = false
            handler.removeCallbacks(drawRunner)
        }

        override fun onDestroy() {
            super.onDestroy()
            visible = false
            removeCallback()
        }

        /**
         * The stored size is not used by draw, which sizes views from the display metrics instead.
         */
        override fun onSurfaceChanged(
            holder: SurfaceHolder, format: Int, width: Int, height: Int
        ) {
            this.width = width
            this.height = height
            super.onSurfaceChanged(holder, format, width, height)
        }

        /**
         * When lockCanvas returns null, nothing is drawn but the next frame is still scheduled
         * while visible. The finally block unlocks only a canvas that was actually obtained, so a
         * failure while drawing still releases the surface.
         */
        private fun draw() {
            val holder = surfaceHolder
            canvas = null

            try {
                // Locks the canvas to edit
                canvas = holder.lockCanvas()

                if (canvas != null) {
                    draw(canvas!!)
                }

                // Schedule the next frame while the wallpaper is visible
                handler.removeCallbacks(drawRunner)
                if (visible) {
                    handler.postDelayed(drawRunner, 200)
                }
            } finally {

                if (canvas != null) {
                    // Unlock the canvas
                    try {
                        holder.unlockCanvasAndPost(canvas)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Builds the whole hierarchy from scratch each frame: a FrameLayout holding a background
         * image view and a RelativeLayout that holds the positioned clock.
         */
        private fun draw(canvas: Canvas) {
            val resourceId: Int =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // When the platform dimension is not found, getIdentifier returns 0 and the bar height
            // counts as 0.
            val navigationBarHeight = if (resourceId > 0) {
                applicationContext.resources.getDimensionPixelSize(resourceId)
            } else 0

            val resourceIdStatus: Int =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (resourceIdStatus > 0) {
                resources.getDimensionPixelSize(resourceIdStatus)
            } else 0

            val displayMetrics = DisplayMetrics()

            val wm =
                mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            wm.defaultDisplay.getMetrics(displayMetrics)

            val screenWidth = displayMetrics.widthPixels

            // Views are sized to the display height plus both bar heights, for example 2000 + 126
            // + 63 = 2189 pixels.
            val mHeight = displayMetrics.heightPixels + navigationBarHeight + statusBarHeight

            sharedPreferences = getSharedPreferences(
                "FaceId_DigitalWallpaper_Preference", Context.MODE_PRIVATE
            )

            val data: String? = sharedPreferences.getString("digital_clock_data", null)

            // With no stored data, a default clock with theme and sub-theme position 1 is used;
            // the other fields take the model's defaults.
            var digitalClock: DigitalClock? = if (data != null) gson.fromJson(data, DigitalClock::class.java) else null

            if (digitalClock == null) {
                digitalClock = DigitalClock(dSubPosition = 1, dThemePosition = 1)
            }

            themePosition = digitalClock.dThemePosition
            subThemePosition = digitalClock.dSubPosition
            bgColour = digitalClock.dBgColor
            bgImage = digitalClock.dBgImage
            bgImageGallery = digitalClock.dBgImageGallery
            fontStyle = digitalClock.fontStyle
            textColour = digitalClock.dTxtColor
            emoji = digitalClock.dEmojiImage
            gravityPosition = digitalClock.dPosition
            dateFormat = digitalClock.dDateFormat
            // Position offsets come from separate preference keys, not from the JSON, and default
            // to 0.
            xPos = sharedPreferences.getFloat("WALL_X_POS", 0f)
            yPos = sharedPreferences.getFloat("WALL_Y_POS", 0f)

            Log.e("DigitalClockWpService", "prefference : xpos: $emoji")

            canvas.save()
            val layout = FrameLayout(mContext)
            layout.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            transparentBackground = ImageView(mContext)
            val layoutParams = FrameLayout.LayoutParams(
                screenWidth, mHeight
            )
            transparentBackground.scaleType = ImageView.ScaleType.CENTER_CROP
            transparentBackground.layoutParams = layoutParams

            relativeLayout = RelativeLayout(mContext)
            relativeLayout.layoutParams = RelativeLayout.LayoutParams(
                screenWidth, mHeight
            )
            relativeLayout.background = null
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            Log.e("DigitalClockWpService", "getselecteddigitalclockpos 1: $themePosition$subThemePosition")
            // The emoji family and the plain family use different layout tables and offsets; in
            // the plain case position 1 maps to index 0.
            val subView = if (emoji != null) {
                inflater.inflate(EmojiWPDigitalTemp.getLayoutId(subThemePosition - 71), null)
            } else {
                inflater.inflate(
                    WallpaperDigitalTemp.getLayoutId(subThemePosition - 1),
                    null
                )
            }

            // subView is the positioned frame: its x and y come from the stored offsets, and its
            // clock container receives myLayout.
            subView.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )


            //........... Main Layout
            val myLayout = if (emoji != null) {
                inflater.inflate(EmojiWPDigitalTemp.getLayoutId(themePosition - 71), null)
            } else {
                inflater.inflate(
                    WallpaperDigitalTemp.getLayoutId(themePosition - 1), null
                )
            }
            myLayout.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )


            //....TextFont Style
            if (fontStyle != null) {
                // If no font is stored, clockTypeface keeps whatever value an earlier frame set,
                // and may still be null.
                clockTypeface = CommonUtils.createTypeface(mContext, fontStyle)
            }

            //............. Main Emoji or text View
            clock = subView.findViewById<View>(R.id.clock) as ViewGroup
            subView.x = xPos
            subView.y = yPos


            //......... Set text Alignment and position
            if (gravityPosition != 0) {
                Log.e("DigitalClockWpService", "draw: ")
                val clockParams = FrameLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                clockParams.gravity = gravityPosition
                clockParams.leftMargin = 0
                clockParams.rightMargin = 0
                clockParams.topMargin = 0
                clockParams.bottomMargin = 0
                clock!!.layoutParams = clockParams
            }

            //.................. (set & text properties)
            if (emoji != null) {
                // The style pass runs on subView before its clock container is emptied, and again
                // on myLayout afterwards. The tc1 fields end up pointing at myLayout's views.
                setPropertiesEmojiData(subView)
            } else {
                setPropertiesData(subView)
            }

            // After this, the visible clock text is myLayout's, while subView supplies position
            // and surroundings.
            clock!!.removeAllViews()
            clock!!.addView(myLayout)

            if (emoji != null) {
                setPropertiesEmojiData(myLayout)
            } else {
                setPropertiesData(myLayout)
            }


            // relativeLayout is a fresh instance each frame, so clearing it only matters if views
            // were already added.
            relativeLayout.removeAllViews()
            relativeLayout.addView(subView)

            //............... Background View
            setWallpaper(transparentBackground)

            // Order sets stacking: the background is added first and is drawn beneath the clock.
            layout.addView(transparentBackground)

            layout.addView(relativeLayout)

            Log.e("DigitalClockWpService", "onResume: $xPos----$yPos")

            layout.measure(500, 500)
            layout.layout(0, 0, 0, 0)
            layout.draw(canvas)
            canvas.restore()

            relativeLayout.invalidate()
        }
    }

    //....................... Set Text Style Properties
    fun setPropertiesData(myLayout: View) {
        tc1Hour = myLayout.findViewById(R.id.tc1_hour)
        tc1Divider = myLayout.findViewById(R.id.tc1_devider)
        tc1Minute = myLayout.findViewById(R.id.tc1_minute)
        tc1AmPm = myLayout.findViewById(R.id.tc1_ampm)
        tc1Date = myLayout.findViewById(R.id.tc1_date)

        // The date is set once per styling pass and only changes because the whole tree is rebuilt
        // every frame.
        tc1Date.text =
            CommonUtils.getDateFromFormat(dateFormat)


        Log.e("DigitalClockWpService", "setPropertiesData: " + tc1Hour.timeZone)

        CommonUtils.set24HourFormat(this, tc1Hour, tc1Minute)

        CommonUtils.settingAMPM(tc1AmPm)

        // May assign null when no font has ever been stored.
        tc1Hour.typeface = clockTypeface
        tc1Minute.typeface = clockTypeface
        tc1Divider.typeface = clockTypeface
        tc1AmPm?.typeface = clockTypeface
        tc1Date.typeface = clockTypeface

        when (themePosition) {
            // Themes 1 and 8 colour everything except the date; theme 9 colours only the hour;
            // every other theme colours all five views.
            1, 8 -> {
                tc1Hour.setTextColor(textColour)
                tc1Divider.setTextColor(textColour)
                tc1Minute.setTextColor(textColour)
                tc1AmPm?.setTextColor(textColour)
            }

            9 -> {
                tc1Hour.setTextColor(textColour)
            }

            else -> {
                tc1Hour.setTextColor(textColour)
                tc1Divider.setTextColor(textColour)
                tc1Minute.setTextColor(textColour)
                tc1Date.setTextColor(textColour)
                tc1AmPm?.setTextColor(textColour)
            }
        }
    }


    /**
     * Same binding as setPropertiesData, plus an emoji image view and a different colour rule. It
     * is only called when emoji is non-null, which the emoji!! read relies on.
     */
    fun setPropertiesEmojiData(myLayout: View) {
        tc1Hour = myLayout.findViewById(R.id.tc1_hour)
        tc1Divider = myLayout.findViewById(R.id.tc1_devider)
        tc1Minute = myLayout.findViewById(R.id.tc1_minute)
        tc1AmPm = myLayout.findViewById(R.id.tc1_ampm)
        tc1Date = myLayout.findViewById(R.id.tc1_date)
        clockEmoji = myLayout.findViewById(R.id.emojiicon)


        tc1Date.text =
            CommonUtils.getDateFromFormat(dateFormat)

        CommonUtils.set24HourFormat(this, tc1Hour, tc1Minute)
        // Unlike the plain path, settingAMPM is skipped when the layout has no AM/PM view.
        tc1AmPm?.let { CommonUtils.settingAMPM(it) }

        tc1Hour.typeface = clockTypeface
        tc1Minute.typeface = clockTypeface
        tc1Divider.typeface = clockTypeface
        tc1AmPm?.typeface = clockTypeface
        tc1Date.typeface = clockTypeface


        when (themePosition) {
            // Theme 74 colours only the hour; every other theme colours all views except the date.
            74 -> {
                tc1Hour.setTextColor(textColour)
            }

            else -> {
                tc1Hour.setTextColor(textColour)
                tc1Divider.setTextColor(textColour)
                tc1Minute.setTextColor(textColour)
                tc1AmPm?.setTextColor(textColour)
            }
        }

        // emoji is a path relative to the assets root. pathHeader is used only for the log
        // line.
        val pathHeader = "file:///android_asset/$emoji"


        //....................... Image Icon
        try {
            // use closes the asset stream even if decoding fails. On an IOException the view keeps
            // whatever image the layout inflated with.
            val bitmap = assets.open(emoji!!).use { BitmapFactory.decodeStream(it) }
            clockEmoji.setImageBitmap(bitmap)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        Log.e("AOD_LOGLOG", "setemoji: on wallpaperView if else" + Uri.parse(pathHeader))
    }

    /**
     * Chooses the background from the loaded settings. A colour of 0 means no solid colour, and
     * then an asset image is preferred over a gallery file.
     */
    fun setWallpaper(wallpaper: ImageView) {
        if (bgColour == 0) {
            wallpaper.setBackgroundColor(Color.TRANSPARENT)
            if (bgImage != null) {
                try {
                    val inputStream = assets.open(bgImage!!)
                    // Any failure opening or decoding the asset is only logged, and the view is
                    // left without an image.
                    val drawable = Drawable.createFromStream(inputStream, null)
                    wallpaper.setImageDrawable(drawable)
                    inputStream.close()
                } catch (e: Exception) {
                    Log.e("AOD_LOGLOG", "error" + e.message)
                }
            } else if (bgImageGallery != null) {
                val galleryFile = File(
                    bgImageGallery!!
                )
                // The gallery path is treated as a local file path, and loading is skipped when
                // the file does not exist, so the background stays transparent.
                if (galleryFile.exists()) Glide.with(wallpaper.context).load(Uri.fromFile(galleryFile))
                    .into(wallpaper)
            }
        } else {
            // With a solid colour, the background colour shows and the view holds no image.
            wallpaper.setBackgroundColor(bgColour)
            // Clearing the drawable is needed because the same view could otherwise keep an image
            // that was set earlier.
            wallpaper.setImageDrawable(null)
        }
    }
}

package com.zalvabex.faceidpro.service

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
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
import java.util.Calendar

import javax.inject.Inject

@AndroidEntryPoint(WallpaperService::class)
class DigitalClockWpService : Hilt_DigitalClockWpService() {
    private var clock: ViewGroup? = null
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var relativeLayout: RelativeLayout
    private var mContext: Context? = null
    private lateinit var trasperentbackground: ImageView

    private var default_themepostion = 1
    private var default_subthemepostion = 1
    private var default_bgColour = 0
    private var default_bgImage: String? = null
    private var default_bgImageGallery: String? = null
    private var default_textcolour = 0
    private var default_fontstyle: String? = null
    private var default_gravityposition = 0
    private var default_dateformat: String? = null
    private var xpos = 0f
    private var ypos = 0f
    private var default_emoji: String? = null
    private lateinit var tc1_hour: TextClock
    private lateinit var tc1_minute: TextClock
    private lateinit var tc1_date: TextView
    private lateinit var tc1_devider: TextView
    private var tc1_ampm: TextView? = null

    private lateinit var clockemoji: ImageView
    private var txtfontstyle: Typeface? = null

    @Inject
    lateinit var gson: Gson


    override fun onCreateEngine(): Engine {
        mContext = this
        return ClockWallpaperEngine(this)
    }

    /**
     * Each engine redraws by re-posting drawRunner on the main looper. Every engine this service
     * creates writes the same service-level fields, but they all run on that one thread, so their
     * frames never overlap.
     */
    inner class ClockWallpaperEngine(context: Context) : Engine() {
        private val mContext: Context
        private var visible = true
        private val handler: Handler
        private val drawRunner: Runnable
        private var width = 0
        private var height = 0
        var canvas: Canvas? = null

        init {
            handler = Handler(Looper.getMainLooper())
            drawRunner = Runnable {
                draw()
                Log.e("setas", "draw method : draw: ")
            }
            mContext = context
            // The first frame is queued here instead of waiting for onVisibilityChanged, so the
            // surface gets content as soon as it exists.
            handler.post(drawRunner)
        }

        private fun removeCallback() {
            handler.removeCallbacks(drawRunner)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            // This flag is set before posting because draw() reads it to decide whether to
            // schedule the next frame.
            this.visible = visible
            if (visible) {
                handler.post(drawRunner)
            } else {
                handler.removeCallbacks(drawRunner)
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            // Clearing the flag stops draw() from re-posting itself after the surface is gone,
            // since lockCanvas has nothing to lock then.
            visible = false
            handler.removeCallbacks(drawRunner)
        }

        override fun onDestroy() {
            super.onDestroy()
            visible = false
            removeCallback()
        }

        override fun onSurfaceChanged(
            holder: SurfaceHolder, format: Int, width: Int, height: Int
        ) {
            this.width = width
            this.height = height
            super.onSurfaceChanged(holder, format, width, height)
        }

        private fun draw() {
            val holder = surfaceHolder
            canvas = null

            try {
                // Locks the canvas to edit
                canvas = holder.lockCanvas()

                // lockCanvas can return null, for example before the surface is ready. The frame
                // is then skipped, but the next one is still scheduled.
                if (canvas != null) {
                    draw(canvas!!)
                }

                // Schedule the next frame while the wallpaper is visible
                handler.removeCallbacks(drawRunner)
                // Removing pending callbacks first keeps at most one frame queued, at roughly 5
                // frames per second (200 ms apart).
                if (visible) {
                    handler.postDelayed(drawRunner, 200)
                }
            } finally {

                // The canvas is unlocked only when the lock succeeded. Unlock errors are swallowed
                // so a failed post does not end the redraw loop.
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
         * The whole view tree is rebuilt and the preferences are re-read on every frame. A saved
         * change therefore appears within one frame, at the cost of inflating layouts every 200
         * ms.
         */
        private fun draw(canvas: Canvas) {
            var styledAttributes = applicationContext.theme
                .obtainStyledAttributes(
                    intArrayOf(
                        android.R.attr.actionBarSize
                    )
                )
            val mActionBarSize =
                styledAttributes.getDimension(0, 0f).toInt()
            styledAttributes.recycle()

            val resourceId: Int =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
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
            val screenHeight = displayMetrics.heightPixels

            // The bar heights are added to the reported display height so that the background and
            // clock layers cover the bar areas as well. For example, 2000 + 126 + 63 gives 2189
            // px.
            val mHeight = displayMetrics.heightPixels + navigationBarHeight + statusBarHeight

            val rect = Rect()
            val cacheWidth = canvas.width / 2
            val rectWidth = rect.width() / 2

            val icacheHeight = canvas.height / 2
            val irectHeight = rect.height() / 2

            sharedPreferences = getSharedPreferences(
                "FaceId_DigitalWallpaper_Preference", Context.MODE_PRIVATE
            )

            val data: String? = sharedPreferences.getString("digital_clock_data", null)

            var digitalClock: DigitalClock? = if (data != null) gson.fromJson(data, DigitalClock::class.java) else null

            // When no settings have been saved, or the JSON parses to null, these built-in values
            // are used instead.
            if (digitalClock == null) {
                digitalClock = DigitalClock(dSubPosition = 1, dThemePosition = 1)
            }

            default_themepostion = digitalClock.dThemePosition
            default_subthemepostion = digitalClock.dSubPosition
            default_bgColour = digitalClock.dBgColor
            default_bgImage = digitalClock.dBgImage
            default_bgImageGallery = digitalClock.dBgImageGallery
            default_fontstyle = digitalClock.fontStyle
            default_textcolour = digitalClock.dTxtColor
            default_emoji = digitalClock.dEmojiImage
            default_gravityposition = digitalClock.dPosition
            default_dateformat = digitalClock.dDateFormat
            // The drag position is stored separately from the JSON settings and defaults to the
            // top-left corner (0, 0).
            xpos = sharedPreferences.getFloat("WALL_X_POS", 0f)
            ypos = sharedPreferences.getFloat("WALL_Y_POS", 0f)

            Log.e("setas", "prefference : xpos: $default_emoji")

            val calendar = Calendar.getInstance()

            canvas.save()
            val layout = FrameLayout(mContext)
            layout.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            trasperentbackground = ImageView(mContext)
            val layoutParams = FrameLayout.LayoutParams(
                screenWidth, mHeight
            )
            trasperentbackground.scaleType = ImageView.ScaleType.CENTER_CROP
            trasperentbackground.layoutParams = layoutParams

            relativeLayout = RelativeLayout(mContext)
            relativeLayout.layoutParams = RelativeLayout.LayoutParams(
                screenWidth, mHeight
            )
            relativeLayout.background = null
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            var myLayout: View? = null
            var subView: View? = null

            Log.e("setas", "getselecteddigitalclockpos 1: $default_themepostion$default_subthemepostion")
            // Emoji templates are numbered from 71 and plain templates from 1, so each is shifted
            // to a zero-based index. For example, sub-position 72 selects emoji layout 1 and
            // position 1 selects plain layout 0.
            subView = if (default_emoji != null) {
                inflater.inflate(EmojiWPDigitalTemp.getLayoutId(default_subthemepostion - 71), null)
            } else {
                inflater.inflate(
                    WallpaperDigitalTemp.getLayoutId(default_subthemepostion - 1),
                    null
                )
            }

            subView!!.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )


            //........... Main Layout
            myLayout = if (default_emoji != null) {
                inflater.inflate(EmojiWPDigitalTemp.getLayoutId(default_themepostion - 71), null)
            } else {
                inflater.inflate(
                    WallpaperDigitalTemp.getLayoutId(default_themepostion - 1), null
                )
            }
            myLayout!!.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )


            //....TextFont Style
            if (default_fontstyle != null) {
                // If no font is stored, txtfontstyle keeps whatever value an earlier frame set,
                // and may still be null.
                txtfontstyle = CommonUtils.createTypeface(mContext, default_fontstyle)
            }

            //............. Main Emoji or text View
            clock = subView.findViewById<View>(R.id.clock) as ViewGroup
            // Only the outer template is moved by the saved offset. The inner layout follows
            // because it is placed inside the clock container.
            subView.x = xpos
            subView.y = ypos


            //......... Set text Alignment and position
            if (default_gravityposition != 0) {
                Log.e("fhf", "draw: ")
                val clockParams = FrameLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                clockParams.gravity = default_gravityposition
                clockParams.leftMargin = 0
                clockParams.rightMargin = 0
                clockParams.topMargin = 0
                clockParams.bottomMargin = 0
                clock!!.layoutParams = clockParams
            }

            //.................. (set & text properties)
            if (default_emoji != null) {
                // The style pass runs on subView before its clock container is emptied, and again
                // on myLayout afterwards. The tc1_ fields end up pointing at myLayout's views.
                setPropertiesEmojiData(subView)
            } else {
                setPropertiesData(subView)
            }

            clock!!.removeAllViews()
            clock!!.addView(myLayout)

            if (default_emoji != null) {
                setPropertiesEmojiData(myLayout)
            } else {
                setPropertiesData(myLayout)
            }


            relativeLayout.removeAllViews()
            relativeLayout.addView(subView)

            //............... Background View
            setWallpaper(trasperentbackground)

            layout.addView(trasperentbackground)

            layout.addView(relativeLayout)

            Log.e("dfgdgg", "onResume: $xpos----$ypos")

            layout.measure(500, 500)
            layout.layout(0, 0, 0, 0)
            layout.draw(canvas)
            canvas.restore()

            relativeLayout.invalidate()
        }
    }

    //....................... Set Text Style Properties
    fun setPropertiesData(myLayout: View) {
        tc1_hour = myLayout.findViewById(R.id.tc1_hour)
        tc1_devider = myLayout.findViewById(R.id.tc1_devider)
        tc1_minute = myLayout.findViewById(R.id.tc1_minute)
        tc1_ampm = myLayout.findViewById(R.id.tc1_ampm)
        tc1_date = myLayout.findViewById(R.id.tc1_date)

        tc1_date.text =
            CommonUtils.getDateFromFormat(default_dateformat)


        Log.e("frtgtg", "setPropertiesData: " + tc1_hour.timeZone)

        CommonUtils.set24HourFormat(this, tc1_hour, tc1_minute)

        CommonUtils.settingAMPM(tc1_ampm)

        tc1_hour.typeface = txtfontstyle
        tc1_minute.typeface = txtfontstyle
        tc1_devider.typeface = txtfontstyle
        tc1_ampm?.typeface = txtfontstyle
        tc1_date.typeface = txtfontstyle

        // Themes 1 and 8 leave the date in the template's colour, theme 9 colours only the hour,
        // and every other theme colours all fields including the date.
        when (default_themepostion) {
            1, 8 -> {
                tc1_hour.setTextColor(default_textcolour)
                tc1_devider.setTextColor(default_textcolour)
                tc1_minute.setTextColor(default_textcolour)
                tc1_ampm?.setTextColor(default_textcolour)
            }

            9 -> {
                tc1_hour.setTextColor(default_textcolour)
            }

            else -> {
                tc1_hour.setTextColor(default_textcolour)
                tc1_devider.setTextColor(default_textcolour)
                tc1_minute.setTextColor(default_textcolour)
                tc1_date.setTextColor(default_textcolour)
                tc1_ampm?.setTextColor(default_textcolour)
            }
        }
    }


    fun setPropertiesEmojiData(myLayout: View) {
        tc1_hour = myLayout.findViewById(R.id.tc1_hour)
        tc1_devider = myLayout.findViewById(R.id.tc1_devider)
        tc1_minute = myLayout.findViewById(R.id.tc1_minute)
        tc1_ampm = myLayout.findViewById(R.id.tc1_ampm)
        tc1_date = myLayout.findViewById(R.id.tc1_date)
        clockemoji = myLayout.findViewById(R.id.emojiicon)


        tc1_date.text =
            CommonUtils.getDateFromFormat(default_dateformat)

        CommonUtils.set24HourFormat(this, tc1_hour, tc1_minute)
        tc1_ampm?.let { CommonUtils.settingAMPM(it) }

        tc1_hour.typeface = txtfontstyle
        tc1_minute.typeface = txtfontstyle
        tc1_devider.typeface = txtfontstyle
        tc1_ampm?.typeface = txtfontstyle
        tc1_date.typeface = txtfontstyle


        // Emoji theme 74 colours only the hour. Other emoji themes colour everything except the
        // date.
        when (default_themepostion) {
            74 -> {
                tc1_hour.setTextColor(default_textcolour)
            }

            else -> {
                tc1_hour.setTextColor(default_textcolour)
                tc1_devider.setTextColor(default_textcolour)
                tc1_minute.setTextColor(default_textcolour)
                tc1_ampm?.setTextColor(default_textcolour)
            }
        }

        // default_emoji is a path relative to the assets root. pathHeader is used only for the log
        // line.
        val pathHeader = "file:///android_asset/$default_emoji"


        //....................... Image Icon
        try {
            val inputStream2 = assets
            val bitmap2 = inputStream2.open(default_emoji!!).use { BitmapFactory.decodeStream(it) }
            clockemoji.setImageBitmap(bitmap2)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        Log.e("AOD_LOGLOG", "setemoji: on wallpaperView if else" + Uri.parse(pathHeader))
    }

    fun setWallpaper(wallpaper: ImageView) {
        // 0 means no solid colour was chosen. It equals Color.TRANSPARENT, so transparent cannot
        // be stored as a solid colour.
        if (default_bgColour == 0) {
            wallpaper.setBackgroundColor(Color.TRANSPARENT)
            // A bundled asset image takes precedence over a gallery file. The gallery path is used
            // only when no asset name is stored.
            if (default_bgImage != null) {
                try {
                    val inputStream = assets
                    val ims1 = inputStream.open(default_bgImage!!)
                    val bitmap = Drawable.createFromStream(ims1, null)
                    wallpaper.setImageDrawable(bitmap)
                    ims1.close()
                } catch (e: Exception) {
                    Log.e("AOD_LOGLOG", "error" + e.message)
                }
            } else if (default_bgImageGallery != null) {
                val gallryPath = File(
                    default_bgImageGallery!!
                )
                // A missing gallery file leaves the background transparent and the frame is drawn
                // without it. Glide loads the image asynchronously into this frame's ImageView.
                if (gallryPath.exists()) Glide.with(wallpaper.context).load(Uri.fromFile(gallryPath))
                    .into(wallpaper)
            }
        } else {
            // With a solid colour, the background colour shows and the view holds no image.
            wallpaper.setBackgroundColor(default_bgColour)
            wallpaper.setImageDrawable(null)
        }
    }
}

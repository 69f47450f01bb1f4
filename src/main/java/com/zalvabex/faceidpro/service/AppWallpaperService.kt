/*
 * Runs a live wallpaper whose engine paints a background bitmap under an EdgeLightView border,
 * cropped so the picture fills the surface. While the wallpaper is visible, the engine redraws
 * every FRAME_DELAY ms. A Glide load on one worker thread decodes the background source, then the
 * engine passes the bitmap to a main-looper handler, which swaps it in and redraws. The receiver
 * registered in onCreate repeats that load on either broadcast action. Drawing, the frame loop and
 * the background field are all touched only on the main looper.
 */
package com.zalvabex.faceidpro.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.zalvabex.faceidpro.base.Storage
import com.zalvabex.faceidpro.data.repository.WallpaperRepository
import com.zalvabex.faceidpro.util.BroadcastAction
import com.zalvabex.faceidpro.widget.EdgeLightView
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * The edge-lighting live wallpaper: the saved background picture (a file path or URL under
 * [KEY_BACKGROUND_IMAGE]) with the animated edge light around it. It reloads the picture on
 * [BroadcastAction.CHANGE_BACKGROUND]; on [BroadcastAction.CHANGE_NEW_WALLPAPER] the day's new
 * wallpaper becomes the background. While the new wallpaper is offered as a preview, the
 * preview shows it, and applying the live wallpaper keeps it.
 */
@AndroidEntryPoint(WallpaperService::class)
class AppWallpaperService : Hilt_AppWallpaperService() {
    @Inject lateinit var storage: Storage
    @Inject lateinit var wallpaperRepository: WallpaperRepository

    override fun onCreateEngine(): Engine = EdgeLightingEngine()

    inner class EdgeLightingEngine : Engine() {
        private val handler = Handler(Looper.getMainLooper())
        // One thread, so loads run in the order they were requested, and their results are posted
        // in that order; the last request's bitmap is the one left showing.
        private val loader = Executors.newSingleThreadExecutor()
        private val edgeLight = EdgeLightView(this@AppWallpaperService)
        // A single Runnable instance, so removeCallbacks can cancel the pending frame; without
        // that, every draw() from loading or visibility would start another parallel loop.
        private val drawFrame = Runnable { draw() }
        private var background: Bitmap? = null
        // Set by onVisibilityChanged and cleared when the surface goes; draw() schedules the next
        // frame only while it is true.
        private var visible = false

        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == BroadcastAction.CHANGE_NEW_WALLPAPER.value) {
                    // Writing the URL before loadBackground lets a non-preview engine read the new
                    // value from storage in backgroundSource.
                    storage.setString(KEY_BACKGROUND_IMAGE, wallpaperRepository.getWallpaperUrl())
                }
                loadBackground()
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            val filter = IntentFilter(BroadcastAction.CHANGE_BACKGROUND.value).apply {
                addAction(BroadcastAction.CHANGE_NEW_WALLPAPER.value)
            }
            // Not exported, so broadcasts sent by other apps do not reach this receiver.
            ContextCompat.registerReceiver(this@AppWallpaperService, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
            // A preview engine leaves the flag set, so it keeps showing the offered wallpaper;
            // only a real engine with the flag set saves that wallpaper and clears the flag.
            if (!isPreview && wallpaperRepository.isWallpaperPreview()) {
                // The offered new wallpaper was applied: it is the background from now on.
                storage.setString(KEY_BACKGROUND_IMAGE, wallpaperRepository.getWallpaperUrl())
                wallpaperRepository.setWallpaperPreview(false)
            }
            loadBackground()
        }

        /** What the background shows now: the offered new wallpaper in a preview, else the saved picture. */
        fun backgroundSource(): String? =
            if (isPreview && wallpaperRepository.isWallpaperPreview()) wallpaperRepository.getWallpaperUrl()
            else storage.getString(KEY_BACKGROUND_IMAGE)

        private fun loadBackground() {
            // The source is read on the main thread when the load is requested, not later on the
            // loader thread.
            val source = backgroundSource()
            loader.execute {
                val bitmap = source?.let {
                    // The get() call blocks the loader thread until Glide has decoded the picture.
                    // A missing file or a network error gives null, and a null source also gives
                    // null; either way the background is drawn plain black.
                    runCatching { Glide.with(this@AppWallpaperService).asBitmap().load(it).submit().get() }.getOrNull()
                }
                handler.post {
                    // The assignment happens on the main thread, the same thread draw() runs on,
                    // so the bitmap never changes in the middle of a frame.
                    background = bitmap
                    draw()
                }
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            // Hiding cancels the pending frame, so nothing is drawn while hidden; showing draws at
            // once, and that draw restarts the loop.
            if (visible) draw() else handler.removeCallbacks(drawFrame)
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            visible = false
            // The surface is gone, so the loop stops here; lockCanvas would fail on it anyway.
            handler.removeCallbacks(drawFrame)
        }

        override fun onDestroy() {
            handler.removeCallbacks(drawFrame)
            unregisterReceiver(receiver)
            loader.shutdown()
            super.onDestroy()
        }

        private fun draw() {
            // Removing first keeps at most one frame pending, however many paths call draw().
            handler.removeCallbacks(drawFrame)
            val holder = surfaceHolder
            // If lockCanvas returns null or throws because the surface is not ready, draw()
            // returns before scheduling anything. The loop then stays stopped until a visibility
            // change or a finished load calls draw() again.
            val canvas = try {
                holder.lockCanvas()
            } catch (e: Exception) {
                null
            } ?: return
            try {
                drawWallpaper(canvas)
            } finally {
                // The canvas is posted even if drawing throws, or the surface would stay locked.
                holder.unlockCanvasAndPost(canvas)
            }
            // 33 ms gives about 30 frames a second.
            if (visible) handler.postDelayed(drawFrame, FRAME_DELAY)
        }

        /** The background, cropped to fill the canvas, then the edge light. */
        fun drawWallpaper(canvas: Canvas) {
            canvas.drawColor(Color.BLACK)
            background?.let { bitmap ->
                val scale = maxOf(canvas.width / bitmap.width.toFloat(), canvas.height / bitmap.height.toFloat())
                val matrix = Matrix().apply {
                    setScale(scale, scale)
                    postTranslate((canvas.width - bitmap.width * scale) / 2, (canvas.height - bitmap.height * scale) / 2)
                }
                canvas.drawBitmap(bitmap, matrix, null)
            }
            // Each call also turns the light's colours one step, so the animation speed follows
            // the frame rate.
            edgeLight.drawBorder(canvas, canvas.width.toFloat(), canvas.height.toFloat())
        }
    }

    companion object {
        const val KEY_BACKGROUND_IMAGE = "edge_background_image"
        /**
         * Milliseconds between frames.
         */
        const val FRAME_DELAY = 33L
    }
}

package com.zalvabex.faceidpro.lib

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.zalvabex.faceidpro.base.Storage
import com.zalvabex.faceidpro.data.local.AppPreManager
import com.zalvabex.faceidpro.util.FileUtil
import java.io.File

/**
 * The magical-live wallpaper: the downloaded video of the active wallpaper (the one whose setting
 * succeeded), played silently and looped on the wallpaper's surface while it is visible. The
 * chooser's preview plays the wallpaper picked last; a new successful pick switches the video.
 */
open class GLWallpaperService : WallpaperService() {
    /** The id of the wallpaper whose video this live wallpaper plays. */
    open fun videoId(storage: Storage, preview: Boolean): String? =
        if (preview) storage.selectedMagicallive?.imageId else storage.getString("active_magical_live_id")

    fun videoFile(preview: Boolean): File? =
        videoId(AppPreManager(this, Gson()), preview)?.let { FileUtil.getWallpaperVideoFile(it) }?.takeIf { it.isFile }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        var player: MediaPlayer? = null
            private set
        private var holder: SurfaceHolder? = null

        private val newWallpaperReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                holder?.let { play(it) }
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            LocalBroadcastManager.getInstance(this@GLWallpaperService)
                .registerReceiver(newWallpaperReceiver, IntentFilter("edge_lighting.action.set_magical_live_success"))
        }

        override fun onDestroy() {
            LocalBroadcastManager.getInstance(this@GLWallpaperService).unregisterReceiver(newWallpaperReceiver)
            super.onDestroy()
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            this.holder = holder
            play(holder)
        }

        /** Plays the video of [videoId] on [holder], in place of any video played before. */
        private fun play(holder: SurfaceHolder) {
            player?.release()
            player = null
            val file = videoFile(isPreview) ?: return
            player = try {
                MediaPlayer().apply {
                    setSurface(holder.surface)
                    setDataSource(file.path)
                    isLooping = true
                    setVolume(0f, 0f)
                    prepare()
                    if (isVisible) start()
                }
            } catch (e: Exception) {
                Log.e("GLWallpaperService", "The video could not be played", e)
                null
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            val player = player ?: return
            if (visible) player.start() else if (player.isPlaying) player.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
            this.holder = null
            super.onSurfaceDestroyed(holder)
        }
    }
}

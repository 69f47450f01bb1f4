package com.zalvabex.faceidpro.lib

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import com.google.gson.Gson
import com.zalvabex.faceidpro.base.Storage
import com.zalvabex.faceidpro.data.local.AppPreManager
import com.zalvabex.faceidpro.model.Wallpaper
import com.zalvabex.faceidpro.util.FileUtil
import java.io.File

/**
 * The magical-live wallpaper: the downloaded video of the wallpaper picked last, played silently
 * and looped on the wallpaper's surface while it is visible.
 */
open class GLWallpaperService : WallpaperService() {
    /** The wallpaper whose video this live wallpaper plays. */
    open fun wallpaper(storage: Storage): Wallpaper? = storage.selectedMagicallive

    fun videoFile(): File? = wallpaper(AppPreManager(this, Gson()))?.let { FileUtil.getWallpaperVideoFile(it.imageId) }?.takeIf { it.isFile }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        var player: MediaPlayer? = null
            private set

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val file = videoFile() ?: return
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
            super.onSurfaceDestroyed(holder)
        }
    }
}

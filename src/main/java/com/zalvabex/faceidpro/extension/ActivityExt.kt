/*
 * Builds Intents for the system live-wallpaper change screen, each naming one of the app's
 * wallpaper services as the component to preview. Nothing is started here, so the caller must
 * launch the returned Intent.
 */
package com.zalvabex.faceidpro.extension

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zalvabex.faceidpro.service.AppWallpaperService
import com.zalvabex.faceidpro.service.DigitalClockWpService
import com.zalvabex.faceidpro.service.PresetWallpaperService

fun Activity.getPreviewWallpaperIntent(): Intent {
    return Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
        putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(this@getPreviewWallpaperIntent, AppWallpaperService::class.java)
        )
    }
}

/**
 * This overload differs from the no-argument one by targeting PresetWallpaperService and passing a
 * video path along.
 */
fun Activity.getPreviewWallpaperIntent(videoPath: String): Intent {
    return Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
        putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(
                this@getPreviewWallpaperIntent,
                PresetWallpaperService::class.java
            )
        )
        // The path travels under this literal key, so any code reading it has to use exactly the
        // same string.
        putExtra("wallpaper_video_url", videoPath)
    }
}

fun FragmentActivity.getPreviewDigitalWallpaperIntent(): Intent {
    return Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
        // This extra is added only in the digital-clock variant, and the function extends
        // FragmentActivity rather than Activity, so plain Activity callers cannot use it.
        putExtra(
            "SET_LOCKSCREEN_WALLPAPER",
            true
        )
        putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(
                this@getPreviewDigitalWallpaperIntent,
                DigitalClockWpService::class.java
            )
        )
    }
}

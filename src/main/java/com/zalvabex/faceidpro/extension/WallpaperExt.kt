package com.zalvabex.faceidpro.extension

import android.app.Activity
import android.app.WallpaperManager
import android.util.Log

/** Puts the system's default wallpaper back, ending whichever live wallpaper is set. */
fun Activity.turnOffWallpaper() {
    try {
        WallpaperManager.getInstance(this).clear()
    } catch (e: Exception) {
        Log.e("Wallpaper", "The wallpaper could not be reset", e)
    }
}

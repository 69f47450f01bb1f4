package com.zalvabex.faceidpro.extension

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.util.Log

/** Puts the system's default wallpaper back, ending whichever live wallpaper is set. */
fun Activity.turnOffWallpaper() {
    try {
        WallpaperManager.getInstance(this).clear()
    } catch (e: Exception) {
        Log.e("Wallpaper", "The wallpaper could not be reset", e)
    }
}

/** Asks the edge-lighting overlay to close, so that the live wallpaper shows alone. */
fun Activity.stopDisplayOverOtherAppService() {
    sendBroadcast(Intent("stop_overlay").setPackage(packageName))
}

/*
 * Holds one wallpaper, passed as JSON in the launch Bundle, and makes it the current screen-lock
 * wallpaper in AppDataManager, either directly or after downloading it.
 */
package com.zalvabex.faceidpro.smartlock.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.zalvabex.faceidpro.dto.WallpaperDetailDto
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.util.FileUtil

class ScreenLockWallpaperDetailViewModel(application: Application) : AndroidViewModel(application) {

    var wallpaperDetailDto: WallpaperDetailDto? = null
        private set

    fun initializeData(args: Bundle) {
        // A missing "data" entry leaves the DTO null, while malformed JSON makes Gson throw.
        wallpaperDetailDto = args.getString("data", null)?.let {
            val gson = Gson()
            gson.fromJson(it, WallpaperDetailDto::class.java)
        }
    }

    fun handleApplyWallpaper() {
        // With no DTO, this stores null as the current wallpaper.
        AppDataManager.screenLockCurrentWallpaper = wallpaperDetailDto?.id
    }

    suspend fun downloadWallpaper(): Boolean {
        // Only a successful download changes the current wallpaper; with no DTO, nothing is
        // fetched.
        val dto = wallpaperDetailDto ?: return false
        val result = FileUtil.downloadWallpaperAsync(dto.id, dto.wallpaperUrl).await()
        return if (result) {
            AppDataManager.screenLockCurrentWallpaper = dto.id
            true
        } else {
            false
        }
    }
}

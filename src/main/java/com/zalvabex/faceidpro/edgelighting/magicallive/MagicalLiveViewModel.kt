/*
 * Keeps the state of a magical-live wallpaper screen: a category position read from the launch
 * bundle, plus the selected wallpaper, active id, preset and refresh flag, which are all stored
 * through appPreManager rather than in fields. handleDownloadWallpaperVideo reads the current
 * selection and makes sure its video file exists locally before use.
 */
package com.zalvabex.faceidpro.edgelighting.magicallive

import android.os.Bundle
import com.zalvabex.faceidpro.base.BaseViewModel
import com.zalvabex.faceidpro.model.Wallpaper
import com.zalvabex.faceidpro.util.FileUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MagicalLiveViewModel
@Inject
constructor() : BaseViewModel() {
    var categoryPosition = 0
        private set

    // Every get and set goes straight to appPreManager, so the value survives this ViewModel and
    // no copy is held here.
    var selectedMagicalLive: Wallpaper?
        get() = appPreManager.selectedMagicallive
        set(value) {
            appPreManager.saveSelectedMagicallive(value)
        }

    fun initializeData(bundle: Bundle?) {
        // A null bundle or a missing key both give 0.
        categoryPosition = bundle?.getInt("data") ?: 0
    }

    fun saveActiveWallpaperId() {
        // With nothing selected this stores an empty string, the same value
        // clearActiveMagicalLiveWallpaperId writes.
        appPreManager.setString("active_magical_live_id", selectedMagicalLive?.imageId ?: "")
    }

    fun savePreset(wallpaper: Wallpaper?) {
        appPreManager.savePreset(wallpaper)
    }

    fun refreshMagicalLive(value: String = "true") {
        appPreManager.setString("refresh_magical_live_data", value)
    }

    fun clearActiveMagicalLiveWallpaperId() {
        appPreManager.setString("active_magical_live_id", "")
    }

    suspend fun handleDownloadWallpaperVideo(): Boolean {
        // Returns true in three cases: nothing is selected, the file is already on disk, or the
        // download succeeds. It returns false only when a download is needed and videoUrl is null,
        // or when the download fails.
        val selectedMagicalLive = selectedMagicalLive ?: return true
        val id = selectedMagicalLive.imageId
        val url = selectedMagicalLive.videoUrl
        if (FileUtil.isExistedWallpaperVideoFile(id)) return true
        if (url == null) return false
        return FileUtil.downloadWallpaperVideo(id, url)
    }
}

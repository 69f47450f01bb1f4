package com.zalvabex.faceidpro.edgelighting.jigsaw

import android.content.Context
import android.net.Uri
import com.zalvabex.faceidpro.base.BaseViewModel
import com.zalvabex.faceidpro.model.Wallpaper
import com.zalvabex.faceidpro.service.AppWallpaperService
import com.zalvabex.faceidpro.util.FileUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

@HiltViewModel
class LightingJigsawViewModel @Inject constructor() : BaseViewModel() {
    /** The background the edge-lighting wallpaper shows, a downloaded file's path. */
    val backgroundImage: String? get() = appPreManager.getString(AppWallpaperService.KEY_BACKGROUND_IMAGE)

    /**
     * Downloads the wallpaper's picture into the app's files and gives its path. The file is named
     * after the URL's last segment, an encoded "/" ("%2F") written as "-", so the list can tell
     * which picture it is.
     */
    fun downloadImage(context: Context, wallpaper: Wallpaper): String {
        val name = Uri.parse(wallpaper.imageUrl).lastPathSegment.orEmpty().replace("/", "-")
        val file = File(context.filesDir, "$BACKGROUND_FOLDER/$name")
        if (!file.isFile) FileUtil.download(wallpaper.imageUrl, file)
        return file.absolutePath
    }

    fun saveBackgroundImage(imagePath: String?) {
        appPreManager.setString(AppWallpaperService.KEY_BACKGROUND_IMAGE, imagePath)
    }

    fun clearActiveMagicalLiveWallpaperId() {
        appPreManager.setString("active_magical_live_id", "")
    }

    companion object {
        const val BACKGROUND_FOLDER = "edge_background"
    }
}

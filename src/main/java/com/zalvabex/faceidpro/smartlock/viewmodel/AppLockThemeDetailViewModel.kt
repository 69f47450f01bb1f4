/*
 * Holds the theme being viewed, decoded from the "data" argument as JSON. It records whether that
 * theme can be applied at once, sets it as the app-lock theme, and downloads its three images
 * concurrently.
 */
package com.zalvabex.faceidpro.smartlock.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import com.zalvabex.faceidpro.constant.ThemeImageType
import com.zalvabex.faceidpro.dto.ThemeDetailDto
import com.zalvabex.faceidpro.manager.AppDataManager
import com.zalvabex.faceidpro.util.FileUtil
import java.io.File
import kotlinx.coroutines.awaitAll

class AppLockThemeDetailViewModel(application: Application) : AndroidViewModel(application) {

    var themeDetailDto: ThemeDetailDto? = null
        private set

    var immediateApplyTheme = false
        private set

    /**
     * Without "data" there is no DTO, yet immediateApplyTheme becomes true. handleApplyTheme then
     * stores a null current theme.
     */
    fun initializeData(arguments: Bundle) {
        val jsonData = arguments.getString("data", null)
        if (jsonData == null) {
            this.themeDetailDto = null
            this.immediateApplyTheme = true
        } else {
            val themeDetailDto = Gson().fromJson(jsonData, ThemeDetailDto::class.java)
            this.themeDetailDto = themeDetailDto
            this.immediateApplyTheme = AppDataManager.isThemeExists(themeDetailDto.id)
        }
    }

    fun handleApplyTheme() {
        AppDataManager.appLockCurrentTheme = themeDetailDto?.id
    }

    /**
     * Returns false right away when no theme is loaded.
     */
    suspend fun downloadTheme(): Boolean {
        val themeDetail = this.themeDetailDto ?: return false

        val themeId = themeDetail.id
        val folderPath = FileUtil.getThemeFolderFilePath(themeId)
        val folder = File(folderPath)
        // File.delete only removes an empty folder or a file. mkdirs then makes sure the folder
        // exists before the downloads write into it.
        folder.delete()
        folder.mkdirs()

        // The wallpaper and both node images download in parallel. awaitAll waits for all three,
        // and it rethrows if any of them fails with an exception.
        val asyncResults = buildList {
            add(FileUtil.downloadThemeImageAsync(themeDetail.wallpaperUrl, themeId, ThemeImageType.WALLPAPER))
            add(FileUtil.downloadThemeImageAsync(themeDetail.nodeNormalUrl, themeId, ThemeImageType.NODE_NORMAL))
            add(FileUtil.downloadThemeImageAsync(themeDetail.nodeActiveUrl, themeId, ThemeImageType.NODE_ACTIVE))
        }.awaitAll()
        // The theme is marked downloaded and applicable only when all three downloads report true.
        // A single false leaves the state unchanged.
        return if (asyncResults.all { it }) {
            AppDataManager.addAppLockDownloadedTheme(themeId)
            immediateApplyTheme = true
            true
        } else {
            false
        }
    }

}

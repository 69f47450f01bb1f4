package com.zalvabex.faceidpro.data.repository

import com.zalvabex.faceidpro.base.Either
import com.zalvabex.faceidpro.base.Storage
import com.zalvabex.faceidpro.data.remote.AppRemoteDataSource
import com.zalvabex.faceidpro.data.remote.errors.ViewError
import com.zalvabex.faceidpro.dto.WallpaperDto
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The backend's wallpapers. Each day one of them is the new wallpaper: the one at the day of the
 * year, modulo their count.
 */
@Singleton
class WallpaperRepository @Inject constructor(
    private val remoteDataSource: AppRemoteDataSource,
    private val storage: Storage
) {
    /** Fetches the wallpapers and keeps today's new wallpaper for [getWallpaperUrl]. */
    suspend fun getWallpapers(): Either<ViewError, WallpaperDto> {
        val result = remoteDataSource.getWallpapers()
        if (result is Either.Value) {
            val wallpapers = result.value.data.orEmpty()
            if (wallpapers.isEmpty()) return Either.Error(ViewError("No wallpapers"))
            val today = wallpapers[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % wallpapers.size]
            storage.setString(KEY_WALLPAPER_URL, today.wallpaperUrl)
        }
        return result
    }

    /** Whether the live wallpaper shows the new wallpaper as a preview, before the user applies it. */
    fun setWallpaperPreview(preview: Boolean) = storage.setBoolean(KEY_WALLPAPER_PREVIEW, preview)

    fun isWallpaperPreview(): Boolean = storage.getBoolean(KEY_WALLPAPER_PREVIEW)

    fun getWallpaperUrl(): String? = storage.getString(KEY_WALLPAPER_URL)

    companion object {
        const val KEY_WALLPAPER_URL = "new_wallpaper_url"
        const val KEY_WALLPAPER_PREVIEW = "new_wallpaper_preview"
    }
}

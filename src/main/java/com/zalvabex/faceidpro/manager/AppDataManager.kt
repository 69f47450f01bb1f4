package com.zalvabex.faceidpro.manager

import com.google.gson.Gson
import com.zalvabex.faceidpro.App
import com.zalvabex.faceidpro.base.Storage
import com.zalvabex.faceidpro.constant.PasswordMode
import com.zalvabex.faceidpro.data.local.AppPreManager
import com.zalvabex.faceidpro.dto.AppDetailDto
import com.zalvabex.faceidpro.dto.DataAdsDto

/**
 * The app's settings: the face-ID lock screen and its password, the app lock, and what the
 * backend said of the app (ads configuration and related apps).
 */
object AppDataManager {
    private val storage: Storage get() = AppPreManager(App.instance, Gson())

    var lockScreen: Boolean
        get() = storage.getBoolean("lock_screen")
        set(value) = storage.setBoolean("lock_screen", value)

    var faceId: Boolean
        get() = storage.getBoolean("face_id")
        set(value) = storage.setBoolean("face_id", value)

    var password: String?
        get() = storage.getString("password")
        set(value) = storage.setString("password", value)

    var passwordMode: PasswordMode?
        get() = storage.getString("password_mode")?.let { PasswordMode.valueOf(it) }
        set(value) = storage.setString("password_mode", value?.name)

    /** The lock screen needs a trained face and a password to fall back on. */
    fun canEnableLockScreen(): Boolean = faceId && password != null

    /** The asset path of the picture behind the face-ID lock screen, null for the plain colour. */
    val wallpaperResourceId: String?
        get() = storage.getString("wallpaper_resource_id")

    fun setWallpaperResourceId(path: String) = storage.setString("wallpaper_resource_id", path)

    var appLockEnabled: Boolean
        get() = storage.getBoolean("app_lock_enabled")
        set(value) = storage.setBoolean("app_lock_enabled", value)

    var appLockPassword: String?
        get() = storage.getString("app_lock_password")
        set(value) = storage.setString("app_lock_password", value)

    var appLockLockedApps: Set<String>
        get() = storage.getString("app_lock_locked_apps")?.split(',')?.filter { it.isNotEmpty() }?.toSet().orEmpty()
        set(value) = storage.setString("app_lock_locked_apps", value.joinToString(","))

    /** When the app was last opened, in ms since the epoch; 0 before the first time. */
    var lastTimeOpenApp: Long
        get() = storage.getLong("last_time_open_app")
        set(value) = storage.setLong("last_time_open_app", value)

    var appDetail: AppDetailDto?
        get() = storage.getObject("app_detail", AppDetailDto::class.java)
        set(value) = storage.setObject("app_detail", value)

    fun getAppDataAds(): DataAdsDto? = appDetail?.ads
}

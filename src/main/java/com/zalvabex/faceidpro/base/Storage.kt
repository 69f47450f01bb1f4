package com.zalvabex.faceidpro.base

import com.zalvabex.faceidpro.constant.LevelType
import com.zalvabex.faceidpro.model.Wallpaper

/** Key-value settings that outlive the app's process. */
interface Storage {
    fun getString(key: String): String?
    fun setString(key: String, value: String?)
    fun getBoolean(key: String, default: Boolean = false): Boolean
    fun setBoolean(key: String, value: Boolean)
    fun getLong(key: String, default: Long = 0L): Long
    fun setLong(key: String, value: Long)
    fun <T> getObject(key: String, type: Class<T>): T?
    fun setObject(key: String, value: Any?)

    /** The magical-live wallpaper last picked, whose video the video live wallpaper plays. */
    val selectedMagicallive: Wallpaper?
    fun saveSelectedMagicallive(wallpaper: Wallpaper?)

    /** The jigsaw's difficulty; medium until one is chosen. */
    val jigsawLevel: LevelType
    fun saveJigsawLevel(level: LevelType)

    /** The preset wallpaper whose video the preset live wallpaper plays. */
    val preset: Wallpaper?
    fun savePreset(wallpaper: Wallpaper?)
}

/*
 * Every value lives in one private preferences file named by PREFERENCE_NAME. Writes go through
 * apply, so a read right after sees the new value while the disk write happens later. Object
 * values pass through getString and setString as JSON. The wallpaper and level properties are thin
 * wrappers over those calls.
 */
package com.zalvabex.faceidpro.data.local

import android.content.Context
import com.google.gson.Gson
import com.zalvabex.faceidpro.base.Storage
import com.zalvabex.faceidpro.constant.LevelType
import com.zalvabex.faceidpro.model.Wallpaper

/** [Storage] in the app's SharedPreferences; objects are kept as Gson JSON. */
class AppPreManager(context: Context, private val gson: Gson) : Storage {
    private val preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun setString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    override fun getBoolean(key: String, default: Boolean) = preferences.getBoolean(key, default)

    override fun setBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    override fun getLong(key: String, default: Long) = preferences.getLong(key, default)

    override fun setLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    override fun <T> getObject(key: String, type: Class<T>): T? = getString(key)?.let { gson.fromJson(it, type) }

    /**
     * A null object reaches putString as null, which removes the key, so a later getObject returns
     * null.
     */
    override fun setObject(key: String, value: Any?) = setString(key, value?.let { gson.toJson(it) })

    override val selectedMagicallive: Wallpaper?
        get() = getObject(KEY_SELECTED_MAGICAL_LIVE, Wallpaper::class.java)

    override fun saveSelectedMagicallive(wallpaper: Wallpaper?) = setObject(KEY_SELECTED_MAGICAL_LIVE, wallpaper)

    override val jigsawLevel: LevelType
        get() = getString(KEY_JIGSAW_LEVEL)?.let { LevelType.valueOf(it) } ?: LevelType.MEDIUM

    override fun saveJigsawLevel(level: LevelType) = setString(KEY_JIGSAW_LEVEL, level.name)

    override val preset: Wallpaper?
        get() = getObject(KEY_PRESET, Wallpaper::class.java)

    override fun savePreset(wallpaper: Wallpaper?) = setObject(KEY_PRESET, wallpaper)

    companion object {
        const val KEY_SELECTED_MAGICAL_LIVE = "selected_magical_live"
        const val KEY_PRESET = "preset"
        const val KEY_JIGSAW_LEVEL = "jigsaw_level"
        const val PREFERENCE_NAME = "app_preferences"
    }
}

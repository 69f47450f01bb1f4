package com.zalvabex.faceidpro.base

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
}

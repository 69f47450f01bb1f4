/*
 * Writes debug messages to Logcat under one tag, logging a null message as the text null.
 */
package com.zalvabex.faceidpro.util

import android.util.Log

object AppDebug {
    private const val TAG = "appdebug"

    fun d(message: String?) {
        Log.d(TAG, message ?: "null")
    }
}

package com.zalvabex.faceidpro.util

import android.app.KeyguardManager
import android.content.Context

/** Turns the system keyguard off while the app's own lock screen is in use, and back on. */
@Suppress("DEPRECATION")
object KeyguardUtil {
    private var keyguardLock: KeyguardManager.KeyguardLock? = null

    fun disableKeyguard(context: Context) {
        val lock = keyguardLock ?: (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
            .newKeyguardLock(context.packageName).also { keyguardLock = it }
        lock.disableKeyguard()
    }

    fun enableKeyguard(context: Context) {
        keyguardLock?.reenableKeyguard()
    }
}

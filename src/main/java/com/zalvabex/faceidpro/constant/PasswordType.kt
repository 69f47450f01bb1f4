/*
 * Lists the password kinds and maps each one to a localized label string.
 */
package com.zalvabex.faceidpro.constant

import android.content.Context
import com.zalvabex.faceidpro.R

enum class PasswordType{
    NONE, PATTERN, PASSCODE;

    fun getName(context: Context, fromScreenLock: Boolean): String =
        when(this) {
            // NONE is the only kind whose label depends on fromScreenLock, choosing between two
            // different strings.
            NONE -> if (fromScreenLock) {
                context.getString(R.string.password_none)
            } else {
                context.getString(R.string.password_notSetupYet)
            }
            PATTERN -> context.getString(R.string.password_pattern)
            PASSCODE -> context.getString(R.string.password_passcode)
        }
}

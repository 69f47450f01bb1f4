/*
 * The two kinds of password the app tells apart: passcode and pattern.
 */
package com.zalvabex.faceidpro.constant

enum class PasswordMode {
    PASSCODE, PATTERN
}

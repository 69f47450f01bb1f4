package com.zalvabex.faceidpro.constant

import android.content.Context
import com.zalvabex.faceidpro.R

/**
 * Difficulty levels.
 */
enum class LevelType {
    EASY, MEDIUM, HARD;

    /** Returns the reward coins for this difficulty level. */
    fun getRewardCoins(): Long = when (this) {
        // HARD falls under else, so any level added later also rewards 80 unless it gets its own
        // branch.
        EASY -> 20; MEDIUM -> 40; else -> 80
    }

    /** Returns the localized display name for this difficulty. */
    fun getName(context: Context): String = when (this) {
        EASY -> context.getString(R.string.easy)
        MEDIUM -> context.getString(R.string.medium)
        HARD -> context.getString(R.string.hard)
    }
}

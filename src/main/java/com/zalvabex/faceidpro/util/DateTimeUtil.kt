package com.zalvabex.faceidpro.util

import java.util.Calendar
import java.util.Date

object DateTimeUtil {
    fun getBeforeYesterday(): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -2) }.time

    /** Milliseconds of the first moment of the given day, local time. */
    fun atStartOf(day: Date): Long = Calendar.getInstance().apply {
        time = day
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Milliseconds of the last moment of the given day, local time. */
    fun atEndOf(day: Date): Long = Calendar.getInstance().apply {
        timeInMillis = atStartOf(day)
        add(Calendar.DAY_OF_YEAR, 1)
    }.timeInMillis - 1
}

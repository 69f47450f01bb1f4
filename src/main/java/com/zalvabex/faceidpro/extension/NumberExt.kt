/*
 * Converts dp to pixels by the application's display density, rounding to the nearest pixel; for
 * example, 10 dp at density 2.75 gives 27.5, so 28. Also resolves colour resources through the
 * application context and sets visibility on several views at once.
 */
package com.zalvabex.faceidpro.extension

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.zalvabex.faceidpro.App
import kotlin.math.roundToInt

/** [value] dp in pixels. */
fun getDp(value: Int): Int = (value * App.instance.resources.displayMetrics.density).roundToInt()

/**
 * Separate JVM names are needed because this extension, the dp getter and the top-level getDp
 * would otherwise all compile to the same static getDp(int).
 */
@JvmName("toDp")
fun Int.getDp(): Int = getDp(this)

@get:JvmName("dpValue")
val Int.dp: Int get() = getDp(this)

/** The colour of this colour resource. */
fun Int.getAsColor(): Int = ContextCompat.getColor(App.instance, this)

fun Int.getAsColorStateList(): ColorStateList = ColorStateList.valueOf(getAsColor())

fun gone(vararg views: View) = views.forEach { it.visibility = View.GONE }

fun visible(vararg views: View) = views.forEach { it.visibility = View.VISIBLE }

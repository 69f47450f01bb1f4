package com.zalvabex.faceidpro.util

import android.content.Context
import android.graphics.Typeface
import android.text.format.DateFormat
import android.widget.TextClock
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CommonUtils {
    private const val BACKGROUND_FOLDER = "background"
    private const val FONT_FOLDER = "fonts"
    private const val EMOJI_FOLDER = "emoji"

    /** 2 once the user has applied a digital-clock wallpaper. */
    var flag_experience = 0

    private fun assets(context: Context, folder: String): List<String> =
        context.assets.list(folder).orEmpty().sorted().map { "$folder/$it" }

    /** The bundled background images, as paths under the assets folder. */
    fun getBgPath(context: Context): List<String> = assets(context, BACKGROUND_FOLDER)

    /** The bundled clock fonts, as paths under the assets folder. */
    fun getFontStylePath(context: Context): List<String> = assets(context, FONT_FOLDER)

    /** The bundled emoji images, as paths under the assets folder. */
    fun getEmojiPath(context: Context): List<String> = assets(context, EMOJI_FOLDER)

    /** The font at the asset [path]; null when there is none or it cannot be read. */
    fun createTypeface(context: Context, path: String?): Typeface? =
        path?.let { runCatching { Typeface.createFromAsset(context.assets, it) }.getOrNull() }

    /** Today's date in the pattern [format] (the default pattern when null or invalid). */
    fun getDateFromFormat(format: String?): String {
        val pattern = format ?: DEFAULT_DATE_FORMAT
        return runCatching { SimpleDateFormat(pattern, Locale.getDefault()) }
            .getOrElse { SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.getDefault()) }
            .format(Date())
    }

    /** The hour and minute clocks in the device's 12- or 24-hour format, their text set for now. */
    fun set24HourFormat(context: Context, hour: TextClock, minute: TextClock) {
        val is24 = DateFormat.is24HourFormat(context)
        val hourPattern = if (is24) "HH" else "hh"
        hour.format12Hour = hourPattern
        hour.format24Hour = hourPattern
        minute.format12Hour = "mm"
        minute.format24Hour = "mm"
        val now = Date()
        hour.text = SimpleDateFormat(hourPattern, Locale.getDefault()).format(now)
        minute.text = SimpleDateFormat("mm", Locale.getDefault()).format(now)
    }

    /** "AM" or "PM" for now; hidden when the device uses the 24-hour clock. */
    fun settingAMPM(view: TextView?) {
        view ?: return
        if (DateFormat.is24HourFormat(view.context)) {
            view.visibility = TextView.GONE
        } else {
            view.visibility = TextView.VISIBLE
            view.text = if (Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM"
        }
    }

    const val DEFAULT_DATE_FORMAT = "dd MMM yyyy"
}

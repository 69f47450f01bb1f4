package com.zalvabex.faceidpro.util

import android.content.Context

object CommonUtils {
    private const val BACKGROUND_FOLDER = "background"

    /** The bundled background images, as paths under the assets folder. */
    fun getBgPath(context: Context): List<String> =
        context.assets.list(BACKGROUND_FOLDER).orEmpty().sorted().map { "$BACKGROUND_FOLDER/$it" }
}

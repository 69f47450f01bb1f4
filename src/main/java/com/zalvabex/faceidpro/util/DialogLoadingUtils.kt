/*
 * Builds a modal spinner dialog, without showing it: a bare ProgressBar on a transparent window.
 * Back and outside touches cannot dismiss it, so the caller must show and dismiss it.
 */
package com.zalvabex.faceidpro.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

object DialogLoadingUtils {
    fun createLoadingDialog(context: Context): Dialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }
}

package com.zalvabex.faceidpro.util

import android.content.Context
import androidx.appcompat.app.AlertDialog

object AlertDialogUtil {
    /** A message with an OK button; [callback] runs when it is pressed. */
    fun showMessage(context: Context, message: String, cancelable: Boolean, callback: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback() }
            .show()
    }
}

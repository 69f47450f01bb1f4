package com.zalvabex.faceidpro.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtil {
    /** This app's page in the store, to rate it. */
    fun openAppPlayStore(context: Context) {
        openStorePage(context, "details?id=${context.packageName}")
    }

    /** The store's list of apps by this app's developer. */
    fun openStore(context: Context) {
        openStorePage(context, "developer?id=${context.packageName.substringBeforeLast('.')}")
    }

    /** Opens a store page in the store app, or in the browser where there is none. */
    fun openStorePage(context: Context, page: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$page")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/$page")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}

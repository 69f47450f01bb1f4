/*
 * Checks and requests the permission to draw over other apps. The request opens the system
 * settings screen for this app, and the answer arrives in the fragment's onActivityResult under
 * REQUEST_OVERLAY_PERMISSION.
 */
package com.zalvabex.faceidpro.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

object AppPermissionUtil {
    /** The request code the overlay-permission screen answers under, in the fragment's onActivityResult. */
    const val REQUEST_OVERLAY_PERMISSION = 1001

    fun isOverlayPermissionGranted(context: Context): Boolean = Settings.canDrawOverlays(context)

    @Suppress("DEPRECATION")
    fun requestOverlayPermission(fragment: Fragment) {
        // The package: URI opens this app's own entry instead of the list of all apps.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${fragment.requireContext().packageName}")
        )
        fragment.startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION)
    }
}

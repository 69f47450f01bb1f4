package com.zalvabex.faceidpro.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalvabex.faceidpro.base.BaseLocalFilePickupAndPermissionFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

data class PermissionResult(val isGranted: Boolean)

fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Asks for the permissions through the launcher the screen registered when it was created, and
 * resumes with whether all were granted.
 */
suspend fun Fragment.requestPermission(permissions: Array<String>): PermissionResult {
    val fragment = this as BaseLocalFilePickupAndPermissionFragment
    return suspendCancellableCoroutine { continuation ->
        fragment.launchRequestPermission(permissions = permissions) { granted ->
            if (continuation.isActive) continuation.resume(PermissionResult(granted))
        }
    }
}

package com.zalvabex.faceidpro.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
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

/**
 * Reading a picture the user picks needs READ_EXTERNAL_STORAGE up to Android 12; from Android 13 on
 * the system picker grants it, and the app's own files need no permission.
 */
suspend fun Fragment.requestStoragePermission(): PermissionResult =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PermissionResult(true)
    else requestPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))

/*
 * Wraps Activity Result launchers for picking content, taking a picture and requesting permissions
 * behind callback-style methods. The launchers are registered in property initializers, so
 * registration happens when the fragment is constructed, as registerForActivityResult requires
 * before the fragment is created. Each launch method stores the caller's callback in a field that
 * the matching result lambda invokes. Only one pending callback of each kind is held, so launching
 * again before a result arrives replaces the earlier caller. The single and multiple permission
 * launchers share permissionCallback.
 */
package com.zalvabex.faceidpro.base

import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

abstract class BaseLocalFilePickupAndPermissionFragment : BaseFragmentCore() {

    /**
     * The defaults are no-ops, so a result that arrives before any launch is dropped.
     */
    private var getContentCallback: (Uri?) -> Unit = {}
    private var getMultipleContentCallback: (List<Uri>) -> Unit = {}
    private var takePictureCallback: (Boolean) -> Unit = {}

    private var permissionCallback: (Boolean) -> Unit = {}

    private val getContentLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        getContentCallback(uri)
    }

    private val getMultipleContentLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris: List<Uri> ->
            getMultipleContentCallback(uris)
        }

    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        takePictureCallback(it)
    }

    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        permissionCallback(it)
    }

    private val requestPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                // An empty result (the request was cancelled or interrupted) counts as denied.
                permissions.isEmpty() -> {
                    permissionCallback(false)
                }
                // Every requested permission must be granted; for example, {CAMERA=true,
                // READ_MEDIA_IMAGES=false} reports false.
                permissions.all { it.value } -> {
                    permissionCallback(true)
                }
                else -> {
                    permissionCallback(false)
                }
            }
        }

    fun launchGetContent(mimeType: String, callback: (Uri?) -> Unit) {
        this.getContentCallback = callback
        getContentLauncher.launch(mimeType)
    }

    fun launchGetMultipleContent(mimeType: String, callback: (List<Uri>) -> Unit) {
        this.getMultipleContentCallback = callback
        getMultipleContentLauncher.launch(mimeType)
    }

    fun launchTakePicture(input: Uri, callback: (Boolean) -> Unit) {
        this.takePictureCallback = callback
        takePictureLauncher.launch(input)
    }

    /**
     * showDialogPermission comes first with a default, so callers that keep the default must pass
     * the other arguments by name.
     */
    fun launchRequestPermission(
        showDialogPermission: Boolean = true,
        permissions: Array<String>,
        callback: (Boolean) -> Unit
    ) {
        var allPermissionsGranted = true
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false
                // return@forEach only ends the current iteration, so the remaining permissions are
                // still checked; once the flag is false the result stays false.
                return@forEach
            }
        }

        if (allPermissionsGranted) {
            callback(true)
        } else {
            permissionCallback = callback
            if (showDialogPermission) {
                requestPermissionsLauncher.launch(permissions)
            } else {
                // With the system dialog suppressed, any missing permission is reported as denied
                // without prompting.
                callback(false)
            }
        }
    }

    fun launchRequestPermission(permission: String, callback: (Boolean) -> Unit) {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED -> {
                callback(true)
            }
            // Both this branch and the next launch the same request; the rationale check only
            // selects the branch, and no rationale UI is shown here.
            shouldShowRequestPermissionRationale(permission) -> {
                launchRequestPermissionCore(permission, callback)
            }
            else -> {
                // Directly ask for the permission
                launchRequestPermissionCore(permission, callback)
            }
        }
    }

    /**
     * Writes the shared permissionCallback, so a pending multiple-permission request loses its
     * callback if this runs first.
     */
    private fun launchRequestPermissionCore(permission: String, callback: (Boolean) -> Unit) {
        permissionCallback = callback
        requestPermissionLauncher.launch(permission)
    }

}

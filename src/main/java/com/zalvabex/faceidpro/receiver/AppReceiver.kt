/*
 * Handles one broadcast action by toggling the torch on the first camera that reports a flash
 * unit. The on/off state lives in the companion object, so it is shared by every receiver
 * instance. It reflects only the last switch made by this app.
 */
package com.zalvabex.faceidpro.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log
import dagger.hilt.android.AndroidEntryPoint

/** Takes the notification's flash button: each "intent_flash" turns the torch on or off. */
@AndroidEntryPoint(BroadcastReceiver::class)
class AppReceiver : Hilt_AppReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base runs first, so injection is complete before the action is handled.
        super.onReceive(context, intent)
        if (intent.action == ACTION_FLASH) toggleFlash(context)
    }

    private fun toggleFlash(context: Context) {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val cameraId = cameraManager.cameraIdList.firstOrNull {
                cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            } ?: return
            cameraManager.setTorchMode(cameraId, !torchOn)
            // The state flips only after setTorchMode returns, so an exception leaves the stored
            // state unchanged.
            torchOn = !torchOn
        } catch (e: Exception) {
            Log.e("AppReceiver", "The torch could not be switched", e)
        }
    }

    companion object {
        const val ACTION_FLASH = "intent_flash"

        /** Whether this app last turned the torch on. */
        var torchOn = false
            private set
    }
}

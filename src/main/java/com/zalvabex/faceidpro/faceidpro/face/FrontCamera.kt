/*
 * Starts CameraX on the front camera, feeding a preview view and a frame analyzer in one lifecycle
 * binding. The camera provider arrives asynchronously, and its listener runs on the main thread.
 * The listener first checks isWanted, then replaces any earlier binding. A failure to get the
 * provider, or to bind, is logged and leaves nothing bound.
 */
package com.zalvabex.faceidpro.faceidpro.face

import android.content.Context
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

/**
 * Binds the front camera to [owner]: its picture to [previewView], its frames to [analyzer] on
 * [analysisExecutor]. Without a camera, or while [isWanted] says the screen is gone, nothing is bound.
 */
fun bindFrontCamera(
    context: Context,
    owner: LifecycleOwner,
    previewView: PreviewView,
    analyzer: FaceAnalyzer,
    analysisExecutor: Executor,
    isWanted: () -> Boolean = { true }
) {
    val providerFuture = try {
        ProcessCameraProvider.getInstance(context)
    } catch (e: IllegalStateException) {
        Log.e("FaceAnalyzer", "No camera", e)
        return
    }
    providerFuture.addListener({
        // The provider can arrive after the caller has moved on, so binding is skipped when
        // isWanted returns false.
        if (!isWanted()) return@addListener
        try {
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
            // Keeping only the latest frame drops frames while the analyzer is still busy, so
            // analysis does not fall behind the live picture.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(analysisExecutor, analyzer) }
            val provider = providerFuture.get()
            // Clearing earlier use cases first means that calling this again replaces the previous
            // binding instead of adding to it.
            provider.unbindAll()
            provider.bindToLifecycle(owner, CameraSelector.DEFAULT_FRONT_CAMERA, preview, analysis)
        } catch (e: Exception) {
            Log.e("FaceAnalyzer", "The camera could not be started", e)
        }
    }, ContextCompat.getMainExecutor(context))
}

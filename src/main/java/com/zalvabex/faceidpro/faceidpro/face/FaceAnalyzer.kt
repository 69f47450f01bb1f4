/*
 * Runs ML Kit face detection on CameraX analysis frames, one frame at a time, and hands faces
 * turned toward the camera to a registered callback together with their frame. analyze claims the
 * isBusy flag, wraps the frame and its rotation in an InputImage and submits it. The completion
 * listener closes the frame and frees the flag, so detection on the next frame can start. Setting
 * isAnalyze to false makes frames be closed without detection.
 */
package com.zalvabex.faceidpro.faceidpro.face

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import java.util.concurrent.atomic.AtomicBoolean

@OptIn(ExperimentalGetImage::class)
class FaceAnalyzer : ImageAnalysis.Analyzer {

    private var onFaceDetected: ((imageProxy: ImageProxy, face: Face?) -> Unit)? = null

    private val faceDetectorOptions = FaceDetectorOptions.Builder()
        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
        .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
        .build()

    private val faceDetector = FaceDetection.getClient(faceDetectorOptions)

    private val isBusy = AtomicBoolean(false)

    /**
     * Checked on every frame, so it can be switched from outside without rebinding the analyzer.
     */
    var isAnalyze = true

    override fun analyze(imageProxy: ImageProxy) {
        // compareAndSet lets only one frame be in detection; while one runs, later frames return
        // here at once.
        if (!isBusy.compareAndSet(false, true)) return
        if (!isAnalyze) {
            imageProxy.close()
            isBusy.set(false)
            return
        }

        // imageProxy.image can be null, so the frame is closed and the flag cleared to let
        // analysis continue.
        val mediaImage = imageProxy.image ?: run {
            imageProxy.close()
            isBusy.set(false)
            return
        }
        val inputImage =
            InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

        faceDetector.process(inputImage)
            .addOnSuccessListener { faces ->
                doOnSuccess(imageProxy, faces)
            }
            .addOnCompleteListener {
                imageProxy.close()
                isBusy.set(false)
            }
            .addOnFailureListener {
                it.printStackTrace()
            }
    }

    fun setOnFaceDetectListener(onFaceDetected: (imageProxy: ImageProxy, face: Face?) -> Unit) {
        this.onFaceDetected = onFaceDetected
    }

    private fun doOnSuccess(imageProxy: ImageProxy, faces: List<Face>) {
        // An empty result still reports null, so the listener can react to no face in view.
        if (faces.isEmpty()) {
            invokeOnFaceDetected(imageProxy, null)
            return
        }
        // Each qualifying face triggers its own callback, so two frontal faces give two calls for
        // one frame. A face with headEulerAngleY 40 is skipped, and if every face is skipped no
        // call is made.
        for (face in faces) {
            // Only faces turned roughly toward the camera
            if (face.headEulerAngleY in -36f..36f) {
                invokeOnFaceDetected(imageProxy, face)
            }
        }
    }

    private fun invokeOnFaceDetected(imageProxy: ImageProxy, face: Face?) {
        onFaceDetected?.invoke(imageProxy, face)
    }

    companion object {
        private const val TAG = "FaceAnalyzer"
    }
}

// Stand-in for ML Kit's InputImage (no registry here serves ML Kit). It keeps the frame's luma and chroma planes so
// that the stand-in face detector (../face/FaceDetection.kt) can read the frame.
package com.google.mlkit.vision.common

import android.graphics.ImageFormat
import android.media.Image

class InputImage private constructor(
    val width: Int,
    val height: Int,
    val rotationDegrees: Int,
    private val image: Image
) {
    /** The (Cb, Cr) chroma of pixel (x, y) of the unrotated frame, each 0..255. */
    fun chromaAt(x: Int, y: Int): Pair<Int, Int> {
        val u = image.planes[1]
        val v = image.planes[2]
        val offset = (y / 2) * u.rowStride + (x / 2) * u.pixelStride
        val cb = u.buffer.get(offset).toInt() and 0xFF
        val cr = v.buffer.get((y / 2) * v.rowStride + (x / 2) * v.pixelStride).toInt() and 0xFF
        return cb to cr
    }

    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            require(image.format == ImageFormat.YUV_420_888) { "Only YUV_420_888 frames are supported" }
            return InputImage(image.width, image.height, rotationDegrees, image)
        }
    }
}

/*
 * Builds an in-memory YUV_420_888 frame for code that analyses CameraX images. The constructor
 * fills three planes up front: a full-size luma plane of constant 120, and two quarter-size chroma
 * planes that take fixed values inside [face] and 128 outside it. The same planes back both the
 * ImageProxy getters and the android.media.Image returned by getImage. close only records the
 * call, so a test can check that the frame was released.
 */
package com.zalvabex.faceidpro

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.nio.ByteBuffer

/**
 * A YUV_420_888 camera frame, as CameraX hands it to an analyzer: grey, with a skin-toned box
 * where [face] says (none when null).
 */
class Frame(private val w: Int, private val h: Int, face: Rect?, private val rotation: Int = 0) : ImageProxy {
    var closed = false
        private set

    /**
     * Pixel stride 1 means the samples sit packed. Each getBuffer call wraps the same array anew,
     * so every reader starts at position 0.
     */
    private class Plane(val bytes: ByteArray, val row: Int) : ImageProxy.PlaneProxy {
        override fun getRowStride() = row
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
    }

    private val planes: Array<ImageProxy.PlaneProxy> = run {
        val luma = ByteArray(w * h) { 120 }
        // Each chroma sample covers a 2×2 block and is tested at that block's top-left pixel: with
        // w = 8, i = 5 gives x = 2 and y = 2. Rect.contains counts the left and top edges but not
        // the right and bottom ones.
        fun chroma(inFace: Int, outside: Int) = ByteArray((w / 2) * (h / 2)) { i ->
            val x = (i % (w / 2)) * 2
            val y = (i / (w / 2)) * 2
            (if (face?.contains(x, y) == true) inFace else outside).toByte()
        }
        // The planes are ordered Y, U, V; inside the face U is 100 and V is 150.
        arrayOf(Plane(luma, w), Plane(chroma(100, 128), w / 2), Plane(chroma(150, 128), w / 2))
    }

    private val image = object : Image() {
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = this@Frame.planes.map { p ->
            object : Image.Plane() {
                override fun getRowStride() = p.rowStride
                override fun getPixelStride() = p.pixelStride
                override fun getBuffer() = p.buffer
            }
        }.toTypedArray()
        // Only the proxy's close sets [closed].
        override fun close() = Unit
    }

    override fun close() {
        closed = true
    }

    override fun getCropRect() = Rect(0, 0, w, h)
    override fun setCropRect(rect: Rect?) = Unit
    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getHeight() = h
    override fun getWidth() = w
    override fun getPlanes() = planes
    override fun getImage(): Image = image
    override fun getImageInfo(): ImageInfo = object : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp() = 0L
        override fun getRotationDegrees() = rotation
        override fun populateExifData(exifBuilder: ExifData.Builder) = Unit
    }
}

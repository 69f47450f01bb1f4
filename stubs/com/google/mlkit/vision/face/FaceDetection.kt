// Stand-in for ML Kit face detection (no registry here serves ML Kit): only the members the app calls.
//
// The rule it detects by: the frame is cut into cells of CELL x CELL pixels; a cell is skin-toned when most of its
// sampled pixels have a chroma in the skin range (Cb 77..127 and Cr 133..173). The largest 4-connected group of
// skin cells is the face, if it covers at least MIN_FACE_FRACTION of the frame; its bounding box (turned upright by
// the frame's rotation) is the face box. Head yaw (headEulerAngleY) follows where that box lies across the frame:
// 0 in the middle, up to +-MAX_YAW degrees at the edges (positive when the box is right of the centre). Eyes,
// eyebrows and mouth are placed at fixed fractions of the box.
package com.google.mlkit.vision.face

import android.graphics.PointF
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

class FaceDetectorOptions private constructor() {
    class Builder {
        fun setPerformanceMode(mode: Int) = this
        fun setLandmarkMode(mode: Int) = this
        fun setContourMode(mode: Int) = this
        fun setClassificationMode(mode: Int) = this
        fun build() = FaceDetectorOptions()
    }

    companion object {
        const val PERFORMANCE_MODE_FAST = 1
        const val PERFORMANCE_MODE_ACCURATE = 2
        const val LANDMARK_MODE_NONE = 1
        const val LANDMARK_MODE_ALL = 2
        const val CONTOUR_MODE_NONE = 1
        const val CONTOUR_MODE_ALL = 2
        const val CLASSIFICATION_MODE_NONE = 1
        const val CLASSIFICATION_MODE_ALL = 2
    }
}

class FaceContour(val faceContourType: Int, val points: List<PointF>) {
    companion object {
        const val LEFT_EYEBROW_TOP = 2
        const val RIGHT_EYEBROW_TOP = 4
        const val LEFT_EYE = 6
        const val RIGHT_EYE = 7
    }
}

class FaceLandmark(val landmarkType: Int, val position: PointF) {
    companion object {
        const val MOUTH_BOTTOM = 0
    }
}

class Face internal constructor(val boundingBox: Rect, val headEulerAngleY: Float) {
    private fun at(fx: Float, fy: Float) =
        PointF(boundingBox.left + fx * boundingBox.width(), boundingBox.top + fy * boundingBox.height())

    fun getContour(type: Int): FaceContour? = when (type) {
        FaceContour.LEFT_EYE -> FaceContour(type, listOf(at(0.25f, 0.4f), at(0.4f, 0.4f)))
        FaceContour.RIGHT_EYE -> FaceContour(type, listOf(at(0.6f, 0.4f), at(0.75f, 0.4f)))
        FaceContour.LEFT_EYEBROW_TOP -> FaceContour(type, listOf(at(0.2f, 0.3f), at(0.42f, 0.28f)))
        FaceContour.RIGHT_EYEBROW_TOP -> FaceContour(type, listOf(at(0.58f, 0.28f), at(0.8f, 0.3f)))
        else -> null
    }

    fun getLandmark(type: Int): FaceLandmark? =
        if (type == FaceLandmark.MOUTH_BOTTOM) FaceLandmark(type, at(0.5f, 0.85f)) else null
}

interface FaceDetector {
    fun process(image: InputImage): Task<List<Face>>
}

object FaceDetection {
    const val CELL = 8
    const val MIN_FACE_FRACTION = 0.02f
    const val MAX_YAW = 45f

    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = object : FaceDetector {
        override fun process(image: InputImage): Task<List<Face>> = Tasks.forResult(listOfNotNull(detect(image)))
    }

    private fun isSkin(image: InputImage, x: Int, y: Int): Boolean {
        val (cb, cr) = image.chromaAt(x, y)
        return cb in 77..127 && cr in 133..173
    }

    internal fun detect(image: InputImage): Face? {
        val cols = image.width / CELL
        val rows = image.height / CELL
        if (cols == 0 || rows == 0) return null
        val skin = Array(rows) { r ->
            BooleanArray(cols) { c ->
                var count = 0
                for (dy in 0 until CELL step 2) for (dx in 0 until CELL step 2) {
                    if (isSkin(image, c * CELL + dx, r * CELL + dy)) count++
                }
                count * 2 > (CELL / 2) * (CELL / 2)
            }
        }
        // the largest 4-connected group of skin cells
        val seen = Array(rows) { BooleanArray(cols) }
        var best: IntArray? = null
        var bestSize = 0
        for (r in 0 until rows) for (c in 0 until cols) {
            if (!skin[r][c] || seen[r][c]) continue
            val box = intArrayOf(c, r, c, r)
            var size = 0
            val stack = ArrayDeque<Int>().apply { add(r * cols + c) }
            seen[r][c] = true
            while (stack.isNotEmpty()) {
                val cell = stack.removeLast()
                val cr = cell / cols
                val cc = cell % cols
                size++
                box[0] = minOf(box[0], cc); box[1] = minOf(box[1], cr)
                box[2] = maxOf(box[2], cc); box[3] = maxOf(box[3], cr)
                for ((nr, nc) in listOf(cr - 1 to cc, cr + 1 to cc, cr to cc - 1, cr to cc + 1)) {
                    if (nr in 0 until rows && nc in 0 until cols && skin[nr][nc] && !seen[nr][nc]) {
                        seen[nr][nc] = true
                        stack.add(nr * cols + nc)
                    }
                }
            }
            if (size > bestSize) {
                bestSize = size
                best = box
            }
        }
        val box = best ?: return null
        if (bestSize < MIN_FACE_FRACTION * rows * cols) return null
        val raw = Rect(box[0] * CELL, box[1] * CELL, (box[2] + 1) * CELL, (box[3] + 1) * CELL)
        val w = image.width
        val h = image.height
        // turn the box upright, as the frame will be shown
        val upright = when (image.rotationDegrees) {
            90 -> Rect(h - raw.bottom, raw.left, h - raw.top, raw.right)
            180 -> Rect(w - raw.right, h - raw.bottom, w - raw.left, h - raw.top)
            270 -> Rect(raw.top, w - raw.right, raw.bottom, w - raw.left)
            else -> raw
        }
        val uprightWidth = if (image.rotationDegrees % 180 == 0) w else h
        val offset = (upright.exactCenterX() - uprightWidth / 2f) / (uprightWidth / 2f)
        return Face(upright, (offset * MAX_YAW).coerceIn(-MAX_YAW, MAX_YAW))
    }
}

/*
 * Checks how FaceIdViewModel assigns detected faces to photo slots. The faces come from the ML Kit
 * detector run on Frame images built with a face at a chosen box in a 320x240 frame.
 */
package com.zalvabex.faceidpro.faceidpro

import android.app.Application
import android.graphics.Rect
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.zalvabex.faceidpro.Frame
import com.zalvabex.faceidpro.faceidpro.viewmodel.FaceIdViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaceIdViewModelTest {
    private val detector = FaceDetection.getClient(FaceDetectorOptions.Builder().build())

    /**
     * Reads the task's result at once, and single() requires exactly one detected face.
     */
    private fun face(box: Rect): Face =
        detector.process(InputImage.fromMediaImage(Frame(320, 240, box).image, 0)).result.single()

    @Test
    fun eachSideFillsItsTwoSlotsAndAFrontalFaceFillsNone() {
        val viewModel = FaceIdViewModel(ApplicationProvider.getApplicationContext<Application>())
        val right = face(Rect(208, 40, 304, 160))
        val left = face(Rect(16, 40, 112, 160))
        val front = face(Rect(112, 40, 208, 160))
        // A frontal face gets -1. Right faces fill slots 0 and 1 and left faces fill 2 and 3, in
        // whatever order they arrive. A side whose two slots are full gets -1. isEnoughFacePhoto
        // turns true only once all four slots are filled.
        assertEquals(-1, viewModel.getFaceIndex(front))
        assertEquals(0, viewModel.getFaceIndex(right))
        assertEquals(2, viewModel.getFaceIndex(left))
        assertEquals(1, viewModel.getFaceIndex(right))
        assertEquals(-1, viewModel.getFaceIndex(right))
        assertFalse(viewModel.isEnoughFacePhoto)
        assertEquals(3, viewModel.getFaceIndex(left))
        assertEquals(-1, viewModel.getFaceIndex(left))
        assertTrue(viewModel.isEnoughFacePhoto)
    }
}

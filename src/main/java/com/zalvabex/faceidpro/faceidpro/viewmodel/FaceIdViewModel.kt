/*
 * Decides which captured face photos to keep by head orientation and gives back a slot for each
 * kept one. getFaceIndex gives right-facing faces slots 0 and 1 and left-facing faces slots 2 and
 * 3, counting each accepted photo. After four accepted photos, isEnoughFacePhoto becomes true.
 */
package com.zalvabex.faceidpro.faceidpro.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.google.mlkit.vision.face.Face
import com.zalvabex.faceidpro.extension.isOrientationLeft
import com.zalvabex.faceidpro.extension.isOrientationRight

class FaceIdViewModel(application: Application) : AndroidViewModel(application) {

    private var countNumberFacePhoto = 0
    private var indexLeft = 2
    private var indexRight = 0
    private var indexCenter = 2
    companion object {
        const val  MAX_NUMBER_FACE_PHOTO = 4
    }
    val isEnoughFacePhoto: Boolean
        get() = countNumberFacePhoto == MAX_NUMBER_FACE_PHOTO

    /**
     * This uses the logic to determine whether to use the photo
     *
     * @return index for detecting camera
     */
    fun getFaceIndex(face: Face): Int {
        Log.i("training", "left: $indexLeft - right: $indexRight")
        // Right is tested first, so a right-facing face whose slots are used up returns -1 without
        // the left test; for example, a third right face after slots 0 and 1 gets -1.
        when {
            isOrientationRight(face) -> {
                if (indexRight <= 1) {
                    countNumberFacePhoto += 1
                    return indexRight++
                }
            }
            isOrientationLeft(face) -> {
                if (indexLeft <= 3) {
                    countNumberFacePhoto++
                    return indexLeft++
                }
            }
        }
        return -1
    }
}

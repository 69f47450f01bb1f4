package com.zalvabex.faceidpro.extension

import com.google.mlkit.vision.face.Face

/** Head yaw, in degrees, past which a face counts as turned to one side. */
const val FACE_SIDE_ANGLE = 12f

fun isOrientationRight(face: Face): Boolean = face.headEulerAngleY >= FACE_SIDE_ANGLE

fun isOrientationLeft(face: Face): Boolean = face.headEulerAngleY <= -FACE_SIDE_ANGLE

// Plain stand-in for ML Kit's Face (see FaceDetector, which finds none).
package com.google.mlkit.vision.face

import android.graphics.Rect

class Face internal constructor(val boundingBox: Rect, private val landmarks: Map<Int, FaceLandmark>) {
    fun getLandmark(landmarkType: Int): FaceLandmark? = landmarks[landmarkType]
}

// Plain stand-in for ML Kit's FaceLandmark (see FaceDetector, which finds no faces).
package com.google.mlkit.vision.face

import android.graphics.PointF

class FaceLandmark internal constructor(val position: PointF) {
    companion object {
        const val LEFT_EYE = 4
        const val RIGHT_EYE = 10
    }
}

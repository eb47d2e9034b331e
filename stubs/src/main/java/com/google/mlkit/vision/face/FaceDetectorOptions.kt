// Plain stand-in for ML Kit's FaceDetectorOptions (see FaceDetector, which finds no faces, so the
// options are not kept).
package com.google.mlkit.vision.face

class FaceDetectorOptions private constructor() {
    class Builder {
        fun setMinFaceSize(minFaceSize: Float): Builder = this

        fun enableTracking(): Builder = this

        fun build(): FaceDetectorOptions = FaceDetectorOptions()
    }
}

// Plain stand-in for ML Kit face detection (not served by the registry): see FaceDetector.
package com.google.mlkit.vision.face

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = FaceDetector()
}

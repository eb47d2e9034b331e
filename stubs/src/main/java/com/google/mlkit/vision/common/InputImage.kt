// Plain stand-in for ML Kit's InputImage (not served by the registry; see FaceDetector, which
// finds no faces, so the image is not kept).
package com.google.mlkit.vision.common

import android.graphics.ImageFormat

class InputImage private constructor() {
    companion object {
        const val IMAGE_FORMAT_NV21 = ImageFormat.NV21

        @JvmStatic
        fun fromByteArray(byteArray: ByteArray, width: Int, height: Int, rotationDegrees: Int, format: Int): InputImage =
            InputImage()
    }
}

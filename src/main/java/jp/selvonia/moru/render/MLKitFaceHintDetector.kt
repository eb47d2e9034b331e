package jp.selvonia.moru.render

import android.os.SystemClock
import android.util.Size
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class MLKitFaceHintDetector {
    private val detector: FaceDetector

    init {
        val options = FaceDetectorOptions.Builder()
            .setMinFaceSize(0.2f)
            .enableTracking()
            .build()

        detector = FaceDetection.getClient(options)
    }

    suspend fun detect(size: Size, yData: ByteArray, isFront: Boolean, deviceOrientation: Int): List<FaceHint> {
        val start = SystemClock.elapsedRealtime()
        // For the front camera, orientation 0 gives 270 and 90 gives 180. For the back camera, 0
        // gives 90 and 270 gives 0.
        val rotation = if (isFront) {
            (360 + 270 - deviceOrientation) % 360
        } else {
            (deviceOrientation + 90) % 360
        }

        // The data is turned upright here, so ML Kit is told it needs no further rotation.
        val (rotatedSize, rotatedData) = rotateYData(size, yData, (rotation / 90) % 4)
        return with(rotatedSize) {
            InputImage.fromByteArray(rotatedData, width, height, 0, InputImage.IMAGE_FORMAT_NV21)
        }.let { detector.process(it).await() }
            .mapIndexed { i, it ->
                FaceHint.createFromMLKitFace(i, it, rotation, rotatedSize)
            }
            .also {
                Timber.v("MLKit detect: ${SystemClock.elapsedRealtime() - start} ms")
            }
    }
}

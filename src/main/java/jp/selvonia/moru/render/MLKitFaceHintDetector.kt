/*
 * Runs ML Kit face detection on a luminance plane and turns the results into FaceHints. detect
 * works out a rotation from the camera facing and the device orientation. It turns the bytes
 * upright with rotateYData and hands them to ML Kit with zero rotation. Each result is then mapped
 * back through FaceHint.createFromMLKitFace.
 */
package jp.selvonia.moru.render

import android.os.SystemClock
import android.util.Size
import androidx.core.util.component1
import androidx.core.util.component2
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

    /**
     * Suspends until the ML Kit task completes, and surfaces its failure as an exception from
     * await.
     */
    suspend fun detect(size: Size, yData: ByteArray, isFront: Boolean, deviceOrientation: Int): List<FaceHint> {
        val start = SystemClock.elapsedRealtime()
        // Front camera at orientation 90 gives (630 - 90) % 360 = 180, and back at 90 gives 180.
        // Back at -1 gives 89, which selects quadrant 0 below.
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

/**
 * Quadrant 1 turns the image clockwise, 2 turns it by 180 and 3 turns it counter-clockwise, with
 * width and height swapped for 1 and 3. For width 4 and height 2 under quadrant 1, pixel (1, 0)
 * goes to index 3, which is (1, 1) in the new 2x4 image. Only width times height bytes are moved,
 * and bytes past that stay zero. Any other quadrant returns the source array itself.
 */
fun rotateYData(size: Size, src: ByteArray, rotationQuadrant: Int): Pair<Size, ByteArray> {
    val (width, height) = size

    when (rotationQuadrant) {
        1 -> {
            val data = ByteArray(src.size)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    data[x * height + height - y - 1] = src[x + y * width]
                }
            }

            return Size(height, width) to data
        }
        2 -> {
            val data = ByteArray(src.size)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    data[(height - y - 1) * width + width - x - 1] = src[x + y * width]
                }
            }

            return size to data
        }
        3 -> {
            val data = ByteArray(src.size)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    data[(width - x - 1) * height + y] = src[x + y * width]
                }
            }

            return Size(height, width) to data
        }
        else -> return size to src
    }
}

/*
 * Reads the current rendered canvas from the preview renderer into a direct buffer and turns it
 * into a bitmap. It then rotates the bitmap, mirrors it if needed, adds a watermark if needed and
 * writes it out through ImageSaver. The caller sets isFront, mirrorMode, printLogo and
 * deviceOrientation first, and these decide the rotation, mirroring and watermark. save logs an
 * error and returns early if the renderer reports a failed read.
 */
package jp.selvonia.moru.render

import android.content.Context
import android.graphics.Bitmap

import java.nio.ByteBuffer
import java.util.Date

import jp.selvonia.moru.util.DebugTextPrinter
import jp.selvonia.moru.util.ImageSaver
import jp.selvonia.moru.util.WatermarkPrinter
import jp.selvonia.moru.util.ext.mirrorX
import jp.selvonia.moru.util.ext.rotate

import kotlin.math.round

import timber.log.Timber

class CurrentFrameSaver(
    private val previewRenderer: PreviewRenderer,
    private val context: Context,
    private val debugTextPrinter: DebugTextPrinter,
    private val watermarkPrinter: WatermarkPrinter
) {

    private enum class SaveType {
        Filtered,
        Original,
        MLDebug,
    }

    var isFront: Boolean = false
    var printLogo = false

    var deviceOrientation = -1

    // Rotation of the saved shot, snapped to a multiple of 90 degrees
    private val shotRotation: Int
        get() {
            // For example, the back camera at deviceOrientation 0 gives 90/90 = 1 quarter, so 90.
            // The front camera at 90 gives 180. The back camera at 280 gives 370/90 ≈ 4.1, which
            // rounds to 4 and wraps to 0.
            val rawQuarter = if (isFront) {
                270 - deviceOrientation
            } else {
                deviceOrientation + 90
            }
            val quarter = round(rawQuarter / 90.0).toInt() % 4
            return quarter * 90
        }

    var mirrorMode: Boolean = true

    suspend fun save() {
        val now = Date(System.currentTimeMillis())
        val saver = ImageSaver(context.contentResolver)
        val size = previewRenderer.canvasSize
        // This is one buffer with four bytes per pixel, matching ARGB_8888, so getOrNull(1) and
        // getOrNull(2) pass null.
        val bufferList = (0 until 1)
            .map { ByteBuffer.allocateDirect(size.width * size.height * 4) }
        val isSuccessful = previewRenderer.saveToData(
            bufferList[0],
            bufferList.getOrNull(1),
            bufferList.getOrNull(2),
        )
        if (isSuccessful.not()) {
            Timber.e("Failed to fetch data from GL")
            return
        }

        for (buffer in bufferList) {
            val captured = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
            captured.copyPixelsFromBuffer(buffer)
            // The buffer is rewound after copying, because copyPixelsFromBuffer advances its
            // position.
            buffer.rewind()
            var shot = captured
                .rotate(shotRotation)
            if (isFront && mirrorMode) {
                shot = shot.mirrorX()
            }
            if (printLogo) {
                watermarkPrinter.print(shot, previewRenderer.viewSize)
            }

            saver.save(shot, "moru", "moru", now)

            captured.recycle()
            shot.recycle()
        }
    }
}

/*
 * Copies the first plane of a captured image into a byte array and writes it to the given file on
 * whatever thread runs it. The image is closed even when the write fails.
 */
package jp.selvonia.moru.render

import android.media.Image
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PhotoSaveRunnable (
    private val image: Image,
    private val file: File
) : Runnable {
    companion object {
        private val TAG = "PhotoSaver"
    }

    override fun run() {
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(file)
            output.write(bytes)
        } catch (e: IOException) {
            Timber.e(e.toString())
        } finally {
            image.close()
        }
        // The stream is closed apart from the image, so a failed close is only logged.
        try {
            output?.close()
        } catch (e: IOException) {
            Timber.e(e.toString())
        }
    }
}

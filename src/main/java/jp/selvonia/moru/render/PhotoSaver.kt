/*
 * Takes JPEG frames from an ImageReader and hands each one to a background HandlerThread, which
 * writes it to one fixed file in the given directory. onResume starts the thread, creates the
 * reader with room for two images and exposes the reader's surface for a capture source to draw
 * into. onPause closes the reader. The class is deprecated at error level, so Kotlin code that
 * references it does not compile.
 */
package jp.selvonia.moru.render

import android.graphics.ImageFormat
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import jp.selvonia.moru.Constants
import java.io.File

@Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated")
class PhotoSaver (
    private val dir: File,
    private val imageSize: Size
) {
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null
    private var imageReader: ImageReader? = null
    private val file = File(dir, Constants.PIC_FILE_NAME)

    private val onImageAvailableListener = ImageReader.OnImageAvailableListener { reader ->
        file.createNewFile()
        backgroundHandler?.post(
            PhotoSaveRunnable(reader.acquireNextImage(), file)
        )
    }

    private fun startBackgroundThread() {
        val thread = HandlerThread("ImageSaveBackground").apply { start() }
        backgroundThread = thread
        backgroundHandler = Handler(thread.looper)
    }

    fun onResume() {
        startBackgroundThread()
        imageReader = ImageReader.newInstance(imageSize.width, imageSize.height, ImageFormat.JPEG, 2).apply {
            setOnImageAvailableListener(onImageAvailableListener, backgroundHandler)
        }
        // surface is lateinit, so reading it before the first onResume throws.
        surface = imageReader!!.surface
    }

    fun onPause() {
        imageReader?.close()
        imageReader = null
    }

    lateinit var surface: Surface
}

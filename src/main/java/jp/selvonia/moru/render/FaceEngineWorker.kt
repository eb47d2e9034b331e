/*
 * Feeds camera frames to native face tracking and publishes the tracked faces. Each frame's Y
 * plane is copied on the handler thread. The faces from getFaces are emitted on facesStream,
 * mirrored for the front camera, and then detectFaces is run on the copied frame with the current
 * hints. Those hints join ML Kit results, refreshed every FRAME_PER_HINT frames off the handler
 * thread, with hints pushed into cameraFaceHintsSink. cameraSize must be set before surface is
 * read, and release ends the thread.
 */
package jp.selvonia.moru.render

import android.content.res.AssetManager
import android.graphics.ImageFormat
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class FaceEngineWorker(assetManager: AssetManager) {
    companion object {
        /**
         * At 15, ML Kit runs on frames 15, 30, 45 and so on, counted from the last size change.
         */
        const val FRAME_PER_HINT = 15
    }

    private var frameCount = 0
    private var imageReader: ImageReader? = null
    private val thread = HandlerThread("JJFace")
    internal val mlkitFaceHints = BehaviorSubject.createDefault(listOf<FaceHint>())
    /**
     * Read synchronously each frame through value, so the empty default keeps it non-null before
     * any combined emission.
     */
    private val faceHints = BehaviorSubject.createDefault(listOf<FaceHint>())

    var cameraSize: Size = Size(0, 0)
        set(value) {
            // Setting an equal size returns early, so the reader and tracking survive, and the
            // first non-zero size builds the reader.
            if (field == value) return
            imageReader?.close()
            imageReader = ImageReader.newInstance(value.width, value.height, ImageFormat.YUV_420_888, 1)
                .also { it.setOnImageAvailableListener(imageAvailableListener, handler) }

            // Tracking, the frame counter and both hint lists are reset, since positions from the
            // old size no longer fit the new frames.
            clearTracking()
            frameCount = 0

            mlkitFaceHints.onNext(listOf())
            faceHints.onNext(listOf())

            field = value
        }

    val deviceOrientation = AtomicInteger(-1)

    val isFront = AtomicBoolean(false)

    val facesStream = PublishSubject.create<List<Face>>()

    private val cameraFaceHintsSinkInternal = BehaviorSubject.createDefault(listOf<FaceHint>())
    /**
     * Exposed only as an Observer, so callers can push camera hints but not read them.
     */
    val cameraFaceHintsSink: Observer<List<FaceHint>> = cameraFaceHintsSinkInternal

    private external fun init(assetManager: AssetManager)
    private external fun detectFaces(width: Int, height: Int, yBuffer: ByteBuffer, faceHints: Array<FaceHint>)
    private external fun clearTracking()
    private external fun getFaces(): Array<Face>

    internal val faceHintDetector = MLKitFaceHintDetector()

    /**
     * Runs on the handler thread, which serialises it with the native detectFaces and getFaces
     * calls.
     */
    private val imageAvailableListener = ImageReader.OnImageAvailableListener { reader ->
        reader ?: return@OnImageAvailableListener

        val image = reader.acquireLatestImage()

        val bufferSrc = image.planes[0].buffer
        // The plane is copied because image.close hands its buffer back to the reader with its
        // single slot.
        val buffer = ByteBuffer.allocateDirect(bufferSrc.capacity())!!
        bufferSrc.rewind()
        buffer.put(bufferSrc)

        val imageSize = Size(image.width, image.height)
        image.close()

        // Run the ML Kit detection only every FRAME_PER_HINT frames
        if (++frameCount % FRAME_PER_HINT == 0) {
            // Detection runs on a coroutine, so the handler thread keeps processing frames while
            // ML Kit works.
            GlobalScope.async {
                val faceHints = faceHintDetector.detect(imageSize, buffer.array(), isFront.get(), deviceOrientation.get())
                mlkitFaceHints.onNext(faceHints)
            }
        }

        // getFaces is read before detectFaces runs on this frame.
        var faces = getFaces().asList()
        if (isFront.get()) faces = faces.map { it.flipX() }
        facesStream.onNext(faces)

        detectFaces(imageSize.width, imageSize.height, buffer, faceHints.value!!.toTypedArray())
    }

    private val handler: Handler

    /** Closes the reader and ends the handler thread; the owner calls this once, at its destroy. */
    fun release() {
        imageReader?.close()
        thread.quitSafely()
    }

    /**
     * Throws until cameraSize has been set to a new size, because only that creates the reader.
     */
    val surface: Surface
        get() = imageReader!!.surface

    init {
        init(assetManager)

        thread.start()
        handler = Handler(thread.looper)

        // Both subjects have defaults, so this emits at once and then emits the concatenated lists
        // whenever either source changes.
        Observables.combineLatest(
            mlkitFaceHints,
            cameraFaceHintsSinkInternal,
        ) { a, b -> a + b }.subscribe(faceHints)
    }
}

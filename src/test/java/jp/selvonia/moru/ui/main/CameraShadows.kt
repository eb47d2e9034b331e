/*
 * Two Robolectric shadows stand in for the camera hardware. One records each capture request that
 * the app sends through a session into a shared list. The other gives the images an ImageReader
 * hands out real planes. Tests read the list to check what was asked for, and call sendFrame to
 * post one canvas to each target surface of the newest repeating request. The list is
 * process-wide, so it outlives any one screen.
 */
package jp.selvonia.moru.ui.main

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/*
 * The host's part of a running camera that Robolectric's camera2 shadows leave out. Both shadows are
 * named in robolectric.properties, so that every test runs in the one sandbox: the app's native
 * library loads once per JVM, and a test with its own shadows would need a second sandbox.
 */

/**
 * A capture session that keeps the requests the app sends (Robolectric's drops them), and the
 * camera's side of a running request: a frame into each of its surfaces.
 */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
class RecordingCaptureSession : ShadowCameraCaptureSessionImpl() {
    /**
     * The real session this shadow sits on; its device id tags each recorded request, so tests can
     * tell the front and back cameras apart.
     */
    @RealObject
    private lateinit var session: CameraCaptureSession

    @Implementation
    override fun setRepeatingRequest(request: CaptureRequest, listener: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
        // Recorded before super runs, so the request is in the list even if the base shadow's
        // handling throws.
        sent += Sent(session.device.id, request, repeating = true)
        return super.setRepeatingRequest(request, listener, handler)
    }

    @Implementation
    override fun capture(request: CaptureRequest, listener: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
        // One-shot captures are kept too, marked not repeating, so the repeating getter skips
        // them.
        sent += Sent(session.device.id, request, repeating = false)
        return super.capture(request, listener, handler)
    }

    class Sent(val cameraId: String, val request: CaptureRequest, val repeating: Boolean) {
        /**
         * Lets a test read a key straight from the record, as in
         * sent.last()[CaptureRequest.FLASH_MODE]; null when the request does not set that key.
         */
        operator fun <T> get(key: CaptureRequest.Key<T>): T? = request.get(key)
    }

    companion object {
        /** What the app sent, oldest first. It holds the app's surfaces: clear it when the screen closes. */
        val sent = CopyOnWriteArrayList<Sent>()

        /**
         * A later setRepeatingRequest replaces the running request, so the newest repeating record
         * is the live one. Throws NoSuchElementException when none has been sent, so frames can
         * only be sent once a preview has started.
         */
        val repeating get() = sent.last { it.repeating }

        /** One camera frame into each surface of the running request: the preview's texture and the face engine's reader. */
        fun sendFrame() = repeating.request.targets.forEach { it.unlockCanvasAndPost(it.lockCanvas(null)) }
    }
}

/**
 * An image of an ImageReader with its planes, each a dark plane of the image's size (Robolectric's
 * gives an image without planes): what the camera puts into the face engine's YUV reader.
 */
@Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
class CameraFrameImage : ShadowImageReader.ShadowSurfaceImage() {
    /**
     * The real image whose width and height size each plane.
     */
    @RealObject
    private lateinit var image: Image

    /**
     * Builds the array as a real SurfacePlane[] rather than Any[], filled with one plane per
     * requested index.
     */
    @Implementation
    protected fun nativeCreatePlanes(numPlanes: Int, hardwareBufferFormat: Int, readerUsage: Long): Any {
        // The plane class is not public, so it is found by name and built through its constructor
        // reflectively.
        val type = Class.forName(ImageReader::class.java.name + "\$SurfaceImage\$SurfacePlane")
        return java.lang.reflect.Array.newInstance(type, numPlanes).also { planes ->
            for (i in 0 until numPlanes) {
                // Each plane gets row stride width, pixel stride 1 and a zero-filled buffer of
                // width*height bytes; a 640x480 image gives 307200-byte planes.
                java.lang.reflect.Array.set(planes, i, ReflectionHelpers.callConstructor(
                    type,
                    ClassParameter<Any>(image.javaClass, image),
                    ClassParameter.from(Int::class.javaPrimitiveType!!, image.width),
                    ClassParameter.from(Int::class.javaPrimitiveType!!, 1),
                    ClassParameter.from(ByteBuffer::class.java, ByteBuffer.allocate(image.width * image.height))
                ))
            }
        }
    }
}

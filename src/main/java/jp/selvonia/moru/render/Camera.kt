/*
 * openCamera closes any earlier device, stores the property and output surfaces, and opens the
 * device with callbacks on the camera handler thread. Once the device opens, a capture session is
 * built over the same surfaces, and once it is configured the repeating request starts and
 * openFinishStream fires. The setters only store torch, focus and brightness values and call
 * updateRequest, which does nothing until device, session and property all exist, so values set
 * early are applied when the session comes up. Every completed capture sends its faces on
 * faceHintStream, and onPause and onResume stop and restart the handler thread.
 */
package jp.selvonia.moru.render

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.MeteringRectangle
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

/**
 * The app's camera2 code: one capture session that feeds the renderer's texture and the face
 * engine's surface, with torch, focus area and exposure compensation on its repeating request.
 */
class Camera(private val context: Context) {
    companion object {
        /**
         * The size of the frames the face engine gets, which camera face boxes are mapped into.
         */
        private val FACE_ENGINE_SIZE = Size(1280, 720)

        /**
         * The midpoint of 0 to 100; on a compensation range of -12 to 12 it gives 0.
         */
        const val DEFAULT_BRIGHTNESS = 50

        /**
         * The focus square's side is this fraction of the active array's shorter side.
         */
        private const val FOCUS_AREA_RATIO = 0.1f
    }

    /**
     * Emits on the camera handler thread after each completed capture that reports faces; the list
     * can be empty.
     */
    val faceHintStream: PublishSubject<List<FaceHint>> = PublishSubject.create()

    /**
     * Emits once each time a session is configured and its repeating request is running.
     */
    val openFinishStream: PublishSubject<Unit> = PublishSubject.create()

    /**
     * The handler thread runs all camera callbacks; thread and handler are both null between
     * onPause and the next onResume.
     */
    private var thread: HandlerThread? = null
    private var handler: Handler? = null

    private var cameraProperty: CameraProperty? = null
    private var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    /**
     * These surfaces are both the session's outputs and the targets of every request, so they must
     * match.
     */
    private var surfaces: List<Surface> = listOf()

    private var torchEnabled = false
    private var brightness = DEFAULT_BRIGHTNESS
    private var focusArea: MeteringRectangle? = null

    init {
        startThread()
    }

    @SuppressLint("MissingPermission")
    fun openCamera(cameraProperty: CameraProperty, surfaceStore: SurfaceStore) {
        // Closing first means a second open, for example for the other camera, never leaves the
        // old device or session running.
        closeCamera()
        this.cameraProperty = cameraProperty
        surfaces = listOf(Surface(surfaceStore.gl), surfaceStore.ml)
        cameraProperty.manager.openCamera(cameraProperty.cameraId, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                device = camera
                createSession(camera)
            }

            override fun onDisconnected(camera: CameraDevice) {
                camera.close()
                // The check keeps a late callback from a replaced device from clearing the current
                // one.
                if (device == camera) device = null
            }

            override fun onError(camera: CameraDevice, error: Int) {
                Timber.e("Camera error $error")
                camera.close()
                if (device == camera) device = null
            }
        }, handler)
    }

    @Suppress("DEPRECATION")
    private fun createSession(camera: CameraDevice) {
        camera.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(captureSession: CameraCaptureSession) {
                // A session that comes up for a device that has since been closed or replaced is
                // ignored.
                if (device != camera) return
                session = captureSession
                // The repeating request runs before openFinishStream fires, so listeners see a
                // live preview.
                updateRequest()
                openFinishStream.onNext(Unit)
            }

            override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                Timber.e("Failed to configure the capture session")
            }
        }, handler)
    }

    fun closeCamera() {
        session?.close()
        session = null
        device?.close()
        device = null
    }

    fun setTorchEnabled(enabled: Boolean) {
        torchEnabled = enabled
        updateRequest()
    }

    /**
     * point is in active array coordinates. A small square around it is used for focus and
     * metering.
     */
    fun setFocusArea(point: PointF) {
        // Before any camera is opened there is no active array to map into, so the tap is ignored.
        val property = cameraProperty ?: return
        val active = property.activeArraySizeRect
        // Example: a 4000x3000 active array gives half = 3000 * 0.1 / 2 = 150, a 300-pixel square.
        val half = (minOf(active.width(), active.height()) * FOCUS_AREA_RATIO / 2).toInt()
        // Clamping keeps the square inside the array: on that 4000x3000 array, a point at (10, 20)
        // moves to (150, 150), giving Rect(0, 0, 300, 300).
        val x = point.x.toInt().coerceIn(active.left + half, active.right - half)
        val y = point.y.toInt().coerceIn(active.top + half, active.bottom - half)
        focusArea = MeteringRectangle(Rect(x - half, y - half, x + half, y + half), MeteringRectangle.METERING_WEIGHT_MAX)
        // The trigger starts a focus scan on the new area at once.
        updateRequest(triggerFocus = true)
    }

    fun clearFocusArea() {
        focusArea = null
        updateRequest()
    }

    /**
     * brightness runs from 0 to 100, 50 being no compensation. It is mapped linearly onto the
     * camera's exposure compensation range, so 0 is its lower end and 100 its upper end.
     */
    fun setBrightness(brightness: Int) {
        this.brightness = brightness
        updateRequest()
    }

    fun setDefaultBrightness() {
        setBrightness(DEFAULT_BRIGHTNESS)
    }

    fun onResume() {
        startThread()
    }

    /**
     * The camera is closed before the thread quits; quitSafely lets messages already due run.
     * onResume only restarts the thread, so openCamera must be called again for a preview.
     */
    fun onPause() {
        closeCamera()
        thread?.quitSafely()
        thread = null
        handler = null
    }

    private fun startThread() {
        // A second call while the thread runs is a no-op, so init and onResume never start two
        // threads.
        if (thread != null) return
        thread = HandlerThread("Camera").also {
            it.start()
            handler = Handler(it.looper)
        }
    }

    private fun exposureCompensation(property: CameraProperty): Int {
        val range = property.aeCompensationRange
        // Linear map from 0 to 100 onto the range: on -12 to 12, brightness 75 gives round(-12 +
        // 24 * 75 / 100) = 6, and 0 gives -12.
        return Math.round(range.lower + (range.upper - range.lower) * brightness / 100f)
    }

    private fun updateRequest(triggerFocus: Boolean = false) {
        // Missing device, session or property means nothing is sent; the stored values wait for
        // onConfigured.
        val camera = device ?: return
        val captureSession = session ?: return
        val property = cameraProperty ?: return
        // Each call builds the whole request again from every stored value and replaces the
        // repeating request.
        val builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            surfaces.forEach { addTarget(it) }
            set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
            set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON)
            set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposureCompensation(property))
            set(
                CaptureRequest.FLASH_MODE,
                if (torchEnabled && property.flashSupported) CameraMetadata.FLASH_MODE_TORCH else CameraMetadata.FLASH_MODE_OFF
            )
            set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, CameraMetadata.STATISTICS_FACE_DETECT_MODE_SIMPLE)
            val area = focusArea
            // Without metering-area support the stored area is not used, and continuous focus
            // stays on.
            if (area != null && property.isMeteringAreaAFSupported()) {
                set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO)
                set(CaptureRequest.CONTROL_AF_REGIONS, arrayOf(area))
                set(CaptureRequest.CONTROL_AE_REGIONS, arrayOf(area))
            } else {
                set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            }
        }
        captureSession.setRepeatingRequest(builder.build(), captureCallback, handler)
        // The focus trigger goes out in a single capture only, because in the repeating request it
        // would restart the scan on every frame.
        if (triggerFocus && focusArea != null) {
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)
            captureSession.capture(builder.build(), captureCallback, handler)
        }
    }

    private val captureCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            val property = cameraProperty ?: return
            val faces = result.get(CaptureResult.STATISTICS_FACES) ?: return
            // Each face is mapped from active array coordinates into the face engine's 1280x720
            // frame.
            faceHintStream.onNext(faces.map { FaceHint.createFromCameraResult(it, property.activeArraySizeRect, FACE_ENGINE_SIZE) })
        }
    }
}

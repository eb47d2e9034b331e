/*
 * Drives the camera preview by applying each MainState to its renderer, face detector, frame saver
 * and Camera. The camera opens once a GL surface exists, permission is granted and no direction
 * reset is pending. At that point the preview fades to black, the camera opens on the GL and
 * face-engine surfaces, and the filter, retouch and strength are pushed again. After the camera
 * opens and the first frame arrives, direction and torch are reapplied, the preview fades in and
 * CameraReadyAction is published. A shot flashes white and saves the current frame while the
 * preview is paused.
 */
package jp.selvonia.moru.service

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.hardware.camera2.CameraAccessException
import android.opengl.GLSurfaceView
import android.util.Size
import android.util.SizeF

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.selvonia.moru.data.Filter
import jp.selvonia.moru.debug.SingletonViolationException
import jp.selvonia.moru.debug.referenceStore
import jp.selvonia.moru.di.ActivityScope
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.render.Camera
import jp.selvonia.moru.render.CameraProperty
import jp.selvonia.moru.render.CurrentFrameSaver
import jp.selvonia.moru.render.Face
import jp.selvonia.moru.render.FaceEngineWorker
import jp.selvonia.moru.render.PreviewRenderer
import jp.selvonia.moru.render.SurfaceStore
import jp.selvonia.moru.ui.common.AspectChangeAnimationDurations
import jp.selvonia.moru.ui.main.MainAction
import jp.selvonia.moru.ui.main.MainStateConsumer
import jp.selvonia.moru.ui.main.state.AspectType
import jp.selvonia.moru.ui.main.state.CameraDirection
import jp.selvonia.moru.ui.main.state.MainState
import jp.selvonia.moru.ui.main.state.RetouchState
import jp.selvonia.moru.util.DebugTextPrinter
import jp.selvonia.moru.util.WatermarkPrinter
import jp.selvonia.moru.util.aspectFit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

import timber.log.Timber

private val DEVICE_MODELS_MAX_CAMERA_SIZE = listOf("HW-01K")

/**
 * The camera stream is 1280×720 whatever the aspect; only the canvas from canvasSizeForAspect
 * changes.
 */
internal fun CameraProperty.cameraSizeForAspect(aspectType: AspectType): Size {
    return Size(1280, 720)
}

/**
 * The canvas keeps a height of 720 and changes width: 3:4 gives 960 (720×4/3), square gives 720,
 * and full gives 1280.
 */
internal fun canvasSizeForAspect(aspectType: AspectType): Size {
    return when (aspectType) {
        AspectType.Aspect34 -> Size(960, 720)
        AspectType.Square -> Size(720, 720)
        AspectType.Full -> Size(1280, 720)
    }
}

@ActivityScope
class RenderService @Inject constructor(
    private val glSurfaceView: GLSurfaceView,
    private val context: Context,
    private val threadProvider: IThreadProvider,
    private val preference: Preference
) : MainStateConsumer {
    private var filter: Filter? = null
    /**
     * Holds the last torch state sent to the camera, so setState toggles the torch only on change
     * and the camera-ready path can restore it after a reopen.
     */
    internal var flashEnabled = false
    /**
     * True from a fade-out until the fade-in clears it; while it is set, shots and direction
     * changes are ignored.
     */
    private var isFadedOut = false

    internal val previewRenderer = PreviewRenderer(glSurfaceView = glSurfaceView)
    private val faceEngineWorker = FaceEngineWorker(context.assets)
    private val debugTextPrinter = DebugTextPrinter(context)
    private val watermarkPrinter = WatermarkPrinter(context)

    private val currentFrameSaver =
        CurrentFrameSaver(previewRenderer, context, debugTextPrinter, watermarkPrinter)

    private var retouchState = RetouchState.default
    private var strength = .5f
    private var aspectType = AspectType.Aspect34
    /**
     * Starts false, so the camera cannot open until true is pushed through
     * isPermissionGrantedSink.
     */
    private val isPermissionGranted = BehaviorSubject.createDefault(false)
    val isPermissionGrantedSink: Observer<Boolean> = isPermissionGranted
    /**
     * Flips true and then false around a direction change, and the false value triggers
     * combineLatest to reopen with the new property.
     */
    private val isResettingCamera = BehaviorSubject.createDefault(false)

    val facesStream: Observable<List<Face>> = faceEngineWorker.facesStream
    internal val serviceActionSubjectInternal =
        PublishSubject.create<MainAction.RenderServiceAction>()
    val actionSubject = serviceActionSubjectInternal

    /**
     * Each focus tap emits here; the debounce below clears focus 5 s after the last tap.
     */
    private val onFocusSetStream = PublishSubject.create<Unit>()

    private val disposable = CompositeDisposable()

    private var cameraProperty: CameraProperty = CameraProperty(CameraDirection.Front, context)
    internal val camera: Camera

    /**
     * Setting forwards the value to the face engine worker and the frame saver.
     */
    var deviceOrientation: Int = -1
        set(value) {
            faceEngineWorker.deviceOrientation.set(value)
            currentFrameSaver.deviceOrientation = value
        }

    fun shoot() {
        // The glow is launched on the main thread and the save on threadProvider.timerThread right
        // after it; neither waits for the other, so the flash and the save overlap.
        GlobalScope.async(Dispatchers.Main) { shutterGlow() }.run {
            GlobalScope.async(threadProvider.timerThread) { asyncShoot() }
        }
    }

    private fun changeAspect(aspectType: AspectType) {
        // The same aspect does nothing. Otherwise the preview fades out, the canvas swaps after
        // FADE_OUT ms, and the fade-in waits MOVE ms before running for FADE_IN ms.
        if (this.aspectType == aspectType) return
        this.aspectType = aspectType
        fadeOut(0, AspectChangeAnimationDurations.FADE_OUT)

        GlobalScope.async(Dispatchers.Main) {
            delay(AspectChangeAnimationDurations.FADE_OUT)
            previewRenderer.canvasSize = canvasSizeForAspect(aspectType)
            fadeIn(AspectChangeAnimationDurations.MOVE, AspectChangeAnimationDurations.FADE_IN)
        }
    }

    private fun fadeOut(delay: Long, animationDuration: Long) {
        // Rendering pauses while a black overlay ramps from alpha 0 to 255.
        previewRenderer.isPaused.set(true)
        isFadedOut = true
        ValueAnimator.ofInt(0, 255).apply {
            addUpdateListener {
                val brightness = it.animatedValue as Int
                previewRenderer.overlayColor.set(
                    Color.argb(
                        brightness,
                        0, 0, 0
                    )
                )
                glSurfaceView.requestRender()
            }
            startDelay = delay
            duration = animationDuration
            start()
        }
    }

    internal fun fadeIn(delay: Long, animationDuration: Long) {
        // Rendering resumes at once, but the black overlay hides frames until its alpha falls. The
        // flag clears animationDuration after launch without adding delay, so fadeIn(0, 200)
        // clears it after 200 ms.
        GlobalScope.async(Dispatchers.Main) {
            previewRenderer.isPaused.set(false)
            ValueAnimator.ofInt(255, 0).apply {
                addUpdateListener {
                    val brightness = it.animatedValue as Int
                    previewRenderer.overlayColor.set(
                        Color.argb(
                            brightness,
                            0, 0, 0
                        )
                    )
                    glSurfaceView.requestRender()
                }
                startDelay = delay
                duration = animationDuration
                start()
            }
            delay(animationDuration)
            isFadedOut = false
        }

    }

    private fun shutterGlow() {
        // A white overlay drops from alpha 200 to 0 over 200 ms.
        ValueAnimator.ofInt(200, 0).apply {
            addUpdateListener {
                val brightness = it.animatedValue as Int
                previewRenderer.overlayColor.set(
                    Color.argb(
                        brightness,
                        255,
                        255,
                        255
                    )
                )
                glSurfaceView.requestRender()
            }

            startDelay = 0
            duration = 200
            start()
        }
    }

    internal fun applyCameraDirection(
    ) {
        // The same front flag goes to the renderer, face worker, frame saver and debug printer, so
        // all four agree.
        val front = cameraProperty.direction == CameraDirection.Front
        previewRenderer.isFront.set(front)
        faceEngineWorker.isFront.set(front)
        currentFrameSaver.isFront = front
        debugTextPrinter.isFront = front
    }

    private suspend fun asyncShoot() {
        // A shot taken during a fade, such as an aspect change or camera reopen, is dropped.
        if (isFadedOut) {
            return
        }
        previewRenderer.isPaused.set(true)

        // The timer starts before the save, so the preview resumes after whichever is longer:
        // SHOOT_PAUSE_DURATION (1 s) or the save.
        val sleep = GlobalScope.async { delay(SHOOT_PAUSE_DURATION) }

        currentFrameSaver.apply {
            // The logo and mirror settings are read from preferences at each shot.
            printLogo = preference.isLogoEnabled
            mirrorMode = preference.isMirrorModeEnabled
            save()
        }

        serviceActionSubjectInternal.onNext(MainAction.RenderServiceAction.DidImageSaveAction())

        sleep.await()

        previewRenderer.isPaused.set(false)
    }

    private fun setDirection(direction: CameraDirection) {
        if (cameraProperty.direction == direction) return

        if (isFadedOut) return

        // Setting true, closing and then setting false lets combineLatest reopen the camera with
        // the new property, using the surface and permission it last saw.
        isResettingCamera.onNext(true)
        camera.closeCamera()
        camera.setDefaultBrightness()
        cameraProperty = CameraProperty(direction, context)

        isResettingCamera.onNext(false)
    }

    fun setFilter(filter: Filter?) {
        // A null filter keeps the current one, and a filter with the same hash is not reloaded.
        if (filter != null && this.filter?.hash != filter.hash) {
            this.filter = filter
            previewRenderer.loadFilterJSON(filter.json)
            debugTextPrinter.filterNameInEditor = filter.nameInEditor
        }
    }

    fun setRetouch(state: RetouchState) {
        retouchState = state

        state.retouchStrength.forEach { (key, strength) ->
            previewRenderer.setInputValue(key.raw, strength.toFloat())
            debugTextPrinter.parameters[key.raw] = strength.toFloat()
        }
    }

    fun setFilterStrength(strength: Float) {
        this.strength = strength
        this.previewRenderer.setInputValue("strength", strength)
        debugTextPrinter.strength = strength
    }

    fun onResume() {
        camera.onResume()
        previewRenderer.onResume()
    }

    fun onPause() {
        camera.onPause()
        previewRenderer.onPause()
    }

    fun onDestroy() {
        faceEngineWorker.release()
    }

    override fun setState(state: MainState) {
        setDirection(state.cameraDirection)
        setRetouch(state.retouchState)
        // State strength is divided by 100, so 50 becomes 0.5, which matches the initial strength.
        setFilterStrength(state.filterState.strength / 100f)
        setFilter(state.filterState.currentFilter)
        changeAspect(state.aspectType)
        if (flashEnabled != state.flashEnabled) {
            flashEnabled = state.flashEnabled
            camera.setTorchEnabled(flashEnabled)
        }
    }

    /**
     * Maps a view tap to sensor coordinates. The front camera swaps and flips both axes, and the
     * back camera swaps them and flips only the new y. In a 1080×1920 view, a tap at (100, 300)
     * maps to (1620, 980) on the front camera and (300, 980) on the back, then aspectFit scales it
     * to the active array.
     */
    @Throws(CameraAccessException::class)
    fun setFocusArea(viewPosition: Point, viewSize: Size) {
        (
            if (cameraProperty.direction == CameraDirection.Front) {
                // Camera is rotated in portrait mode
                PointF(
                    viewSize.height.toFloat() - viewPosition.y,
                    viewSize.width.toFloat() - viewPosition.x
                )
            } else {
                PointF(viewPosition.y.toFloat(), viewSize.width.toFloat() - viewPosition.x)
            }
        ).aspectFit(
            SizeF(
                cameraProperty.activeArraySizeRect.right.toFloat(),
                cameraProperty.activeArraySizeRect.bottom.toFloat()
            ),
            SizeF(viewSize.height.toFloat(), viewSize.width.toFloat()),
        ).apply { camera.setFocusArea(this) }
        // Each call restarts the 5 s clear-focus debounce.
        onFocusSetStream.onNext(Unit)
    }

    @Throws(CameraAccessException::class)
    fun setBrightness(brightness: Int) {
        camera.setBrightness(brightness)
    }

    @Throws(CameraAccessException::class)
    fun setDefaultBrightness() {
        camera.setDefaultBrightness()
    }

    companion object {
        init {
            // The native library loads once, when the class is first initialized and before any
            // instance exists.
            System.loadLibrary("native-lib")
        }

        const val SHOOT_PAUSE_DURATION = 1000L

        const val CLEAR_FOCUS_DELAY = 5000L
    }


    init {
        val key = RenderService::class.java.toString()
        // Throws if a still-live RenderService is registered; the weak reference lets an instance
        // that has been collected be replaced.
        if (referenceStore[key]?.get() is RenderService) {
            throw SingletonViolationException(key)
        }
        referenceStore[key] = WeakReference(this)

        faceEngineWorker.cameraSize = Size(1280, 720)

        previewRenderer.cameraSize = cameraProperty.cameraSizeForAspect(aspectType)
        previewRenderer.canvasSize = canvasSizeForAspect(aspectType)

        applyCameraDirection()

        camera = Camera(context)
        camera.faceHintStream.subscribe(faceEngineWorker.cameraFaceHintsSink)
        camera.faceHintStream.subscribe { faces -> faces.forEach { Timber.v(it.toString()) } }
            .addTo(disposable)

        // Emits only after all three sources have a value; the two subjects have defaults, so the
        // first emission waits on onSurfaceChanged.
        Observables.combineLatest(
            previewRenderer.onSurfaceChanged,
            isPermissionGranted,
            isResettingCamera
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (surface, permissionGranted, resetting) ->
                if (permissionGranted && !resetting) {
                    fadeOut(0, 200)

                    // An empty surface value skips opening.
                    surface.toNullable()?.apply {
                        SurfaceStore(
                            gl = this,
                            ml = faceEngineWorker.surface
                        ).let { camera.openCamera(cameraProperty, surfaceStore = it) }

                        // Pushes the last filter, retouch and strength values from setState into
                        // the renderer again.
                        filter?.let { previewRenderer.loadFilterJSON(it.json) }

                        retouchState.retouchStrength.forEach { (name, value) ->
                            previewRenderer.setInputValue(name.raw, value.toFloat())
                        }
                        previewRenderer.setInputValue("strength", strength)
                    }
                }
            }.addTo(disposable)

        // Each open waits for the first frame before applying the ready steps.
        camera.openFinishStream.flatMap {
            previewRenderer.onSurfaceFrameAvailable.first(Unit).toObservable()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                GlobalScope.async(Dispatchers.Main) {
                    applyCameraDirection()
                    camera.setTorchEnabled(flashEnabled)
                    // The fade-in starts 100 ms after that first frame.
                    delay(100)
                    fadeIn(0, 200)
                    serviceActionSubjectInternal.onNext(MainAction.RenderServiceAction.CameraReadyAction())
                }
            }.addTo(disposable)

        onFocusSetStream.debounce(CLEAR_FOCUS_DELAY, TimeUnit.MILLISECONDS)
            .subscribe {
                camera.clearFocusArea()
            }.addTo(disposable)
    }
}

/*
 * Drives a GLSurfaceView whose drawing is done by native functions, feeding it camera frames
 * through a SurfaceTexture bound to a texture that the native side creates. Public setters and
 * methods queue their work with queueEvent, so native calls run on the GL thread. When the surface
 * is created, the native state is initialized, the stored sizes are pushed and the new
 * SurfaceTexture is published on onSurfaceChanged. Each camera frame then updates the native copy,
 * notifies onSurfaceFrameAvailable and requests a render. onPause publishes None and tears down
 * the native state before the view pauses.
 */
package jp.selvonia.moru.render

import android.graphics.Color
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.util.Size
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import jp.selvonia.moru.debug.SingletonViolationException
import jp.selvonia.moru.debug.referenceStore
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PreviewRenderer (
    private val glSurfaceView: GLSurfaceView
) {

    private var cameraSurfaceTexture: SurfaceTexture? = null

    /**
     * These are read on the GL thread in every draw; atomics let other threads change them without
     * queueing an event.
     */
    val isFront = AtomicBoolean(false)
    val isPaused = AtomicBoolean(false)
    /**
     * Packed ARGB int that starts fully transparent; onDrawFrame scales each channel to 0..1, e.g.
     * an alpha of 128 becomes about 0.502.
     */
    val overlayColor = AtomicReference(Color.argb(0, 0, 0, 0))

    /**
     * The value is stored at once, but the native update runs later on the GL thread.
     * onSurfaceCreated pushes the stored value again, so a size set before the surface exists
     * still reaches the new native state.
     */
    var cameraSize: Size = Size(0, 0)
        set(value) {
            field = value
            glSurfaceView.queueEvent {
                cameraSurfaceTexture?.setDefaultBufferSize(value.width, value.height)
                setCameraSizeInternal(value.width, value.height)
            }
        }
    var canvasSize: Size = Size(0, 0)
        set(value) {
            field = value
            glSurfaceView.queueEvent {
                setCanvasSizeInternal(value.width, value.height)
            }
        }
    /**
     * The getter ignores the backing field and returns the view's current width and height.
     */
    var viewSize: Size = Size(0, 0)
        get() = Size(glSurfaceView.width, glSurfaceView.height)

    /**
     * PublishSubject replays nothing, so subscribers see only textures published after they
     * subscribe; None marks the texture going away.
     */
    private val onSurfaceChangedInternal: PublishSubject<Optional<SurfaceTexture>> =
        PublishSubject.create()
    val onSurfaceChanged: Observable<Optional<SurfaceTexture>> = onSurfaceChangedInternal

    private val onSurfaceFrameAvailableInternal: PublishSubject<Unit> = PublishSubject.create()
    val onSurfaceFrameAvailable: Observable<Unit> = onSurfaceFrameAvailableInternal

    /**
     * Throws while an earlier instance registered under the same key is still reachable; the
     * WeakReference lets a discarded instance be collected so that a later one can register.
     */
    init {
        // Only one live instance is allowed at a time
        val key = PreviewRenderer::class.java.toString()
        val existing = referenceStore[key]?.get()
        if (existing is PreviewRenderer) {
            throw SingletonViolationException(key)
        }
        referenceStore[key] = WeakReference(this)
    }

    private val glRenderer = object : GLSurfaceView.Renderer {
        override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
            initInternal()
            setCameraSizeInternal(cameraSize.width, cameraSize.height)
            setCanvasSizeInternal(canvasSize.width, canvasSize.height)
            // The native side supplies the texture name the camera writes into, and the buffer is
            // sized from cameraSize so frames match the native camera size.
            SurfaceTexture(getCameraSurfaceTextureNameInternal()).also { surfaceTexture ->
                cameraSurfaceTexture = surfaceTexture
                surfaceTexture.setDefaultBufferSize(cameraSize.width, cameraSize.height)
                // The listener may run on another thread, so the native update is queued instead
                // of called directly; requestRender is needed because the view draws only on
                // request.
                surfaceTexture.setOnFrameAvailableListener {
                    glSurfaceView.queueEvent { updateOriginalInternal() }
                    onSurfaceFrameAvailableInternal.onNext(Unit)
                    glSurfaceView.requestRender()
                }
                onSurfaceChangedInternal.onNext(Some(surfaceTexture))
            }
        }

        override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
            setViewSizeInternal(width, height)
        }

        override fun onDrawFrame(gl: GL10?) {
            // Latches the newest camera frame into the texture before the native draw reads it.
            cameraSurfaceTexture?.updateTexImage()
            val overlayColorValue = overlayColor.get()!!
            val overlayColorR = Color.red(overlayColorValue) / 255f
            val overlayColorG = Color.green(overlayColorValue) / 255f
            val overlayColorB = Color.blue(overlayColorValue) / 255f
            val overlayColorA = Color.alpha(overlayColorValue) / 255f
            renderInternal(isFront.get(), isPaused.get(), overlayColorR, overlayColorG, overlayColorB, overlayColorA)
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this must stay below glRenderer; placed
     * above it, setRenderer would receive null.
     */
    init {
        glSurfaceView.apply {
            debugFlags = GLSurfaceView.DEBUG_CHECK_GL_ERROR or GLSurfaceView.DEBUG_LOG_GL_CALLS
            setEGLContextClientVersion(3)
            setRenderer(glRenderer)
            renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
            // The EGL context is not kept across pauses, so onSurfaceCreated runs again after
            // resume and rebuilds the native state and the texture.
            preserveEGLContextOnPause = false
        }
    }

    fun onResume() {
        glSurfaceView.onResume()
    }

    /**
     * Subscribers drop the texture first, then deinit is queued before the view pauses, and only
     * then is the texture released.
     */
    fun onPause() {
        onSurfaceChangedInternal.onNext(None)
        glSurfaceView.queueEvent {
            deinitInternal()
        }
        glSurfaceView.onPause()
        cameraSurfaceTexture?.release()
    }

    /**
     * Suspends until the GL thread has filled the buffers. The result reflects only the filtered
     * save; a null original or ML debug buffer is skipped.
     */
    suspend fun saveToData(
        filteredBuffer: ByteBuffer,
        originalBuffer: ByteBuffer?,
        mlDebugBuffer: ByteBuffer?
    ) = suspendCoroutine<Boolean> { cont ->
        glSurfaceView.queueEvent {
            val filteredResult = saveFilteredToDataInternal(filteredBuffer)
            originalBuffer?.let { saveOriginalToDataInternal(it) }
            mlDebugBuffer?.let { saveMLDebugToDataInternal(it) }
            cont.resume(filteredResult)
        }
    }

    /**
     * Queued so that filter changes reach the native state on the GL thread, in call order.
     */
    fun loadFilterJSON(json: String) {
        glSurfaceView.queueEvent {
            loadFilterJSONInternal(json)
        }
    }

    fun setInputValue(name: String, value: Float) {
        glSurfaceView.queueEvent {
            setInputValueInternal(name, value)
        }
    }

    /**
     * Each native function is called only on the GL thread, from a renderer callback or a queued
     * event.
     */
    private external fun initInternal()

    private external fun renderInternal(
        isFront: Boolean,
        isPaused: Boolean,
        overlayColorR: Float,
        overlayColorG: Float,
        overlayColorB: Float,
        overlayColorA: Float
    )

    private external fun updateOriginalInternal()

    /**
     * Only the filtered save reports whether it succeeded.
     */
    private external fun saveFilteredToDataInternal(targetBuffer: ByteBuffer): Boolean
    private external fun saveOriginalToDataInternal(targetBuffer: ByteBuffer)
    private external fun saveMLDebugToDataInternal(targetBuffer: ByteBuffer)

    private external fun deinitInternal()
    private external fun getCameraSurfaceTextureNameInternal(): Int

    private external fun loadFilterJSONInternal(json: String)
    private external fun setInputValueInternal(name: String, value: Float)

    private external fun setViewSizeInternal(width: Int, height: Int)
    private external fun setCameraSizeInternal(width: Int, height: Int)
    private external fun setCanvasSizeInternal(width: Int, height: Int)

}

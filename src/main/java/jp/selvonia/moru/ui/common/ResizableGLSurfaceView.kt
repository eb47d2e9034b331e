/*
 * Wraps an inflated GLSurfaceView in a FrameLayout and resizes it when a data-binding attribute
 * delivers detected layout data. The binding adapter ignores values that are not Detected, waits
 * on the main thread for the fade-out delay, then calls changeLayout. changeLayout applies the
 * height and top margin on the next global layout pass.
 */
package jp.selvonia.moru.ui.common

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewResizableGlSurfaceBinding
import jp.selvonia.moru.util.ext.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class ResizableGLSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: ViewResizableGlSurfaceBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_resizable_gl_surface,
            this,
            true)
    val glSurfaceView: GLSurfaceView = binding.glSurfaceView

    fun changeLayout(data: PreviewLayoutData) {
        // The listener removes itself after its first callback, so each changeLayout call applies
        // its data only once.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                changeLayoutHeightTo(data)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Posting requestLayout makes sure a layout pass happens, so the listener fires even if
        // nothing else invalidates the view.
        post { requestLayout() }
    }

    private fun changeLayoutHeightTo(layoutData: PreviewLayoutData) {
        // LayoutParams here resolves to FrameLayout.LayoutParams. The cast throws
        // ClassCastException if the surface's parent in the layout uses another params type.
        val params = glSurfaceView.layoutParams as LayoutParams
        params.height = layoutData.preview.dp

        params.topMargin = layoutData.top.dp
        // Reassigning layoutParams makes the view request a new layout with the changed height and
        // margin.
        glSurfaceView.layoutParams = params
    }

    object ResizableGLSurfaceViewBindingObject {
        @BindingAdapter("preview_layout_data")
        @JvmStatic
        fun setPreviewLayoutData(
            view: ResizableGLSurfaceView,
            data: ScreenSizeDerived<PreviewLayoutData>
        ) {
            // A NotDetected value leaves the current size in place.
            if (data !is ScreenSizeDerived.Detected) return
            GlobalScope.async(Dispatchers.Main) {
                // Waits 200 ms before registering the one-shot layout listener, on the main thread
                // that lays the view out.
                delay(AspectChangeAnimationDurations.FADE_OUT)
                view.changeLayout(data.value)
            }
        }
    }
}

/*
 * Hosts the shutter controls. It inflates view_shutter through data binding, and binding adapters
 * pass a model and a sink into that inner binding, load circular thumbnails and react to the timer
 * flag. When is_timer_running becomes true, the photo library, retouch and filter controls fade
 * out over 250 ms and end invisible. When it becomes false, they are made visible and fade back
 * in. Both directions go through one private View extension.
 */
package jp.selvonia.moru.ui.main.shutter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import com.squareup.picasso.Picasso

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewShutterBinding
import jp.wasabeef.picasso.transformations.CropCircleTransformation

class ShutterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated and attached to this layout at construction, so the child views and
     * their ids exist before any adapter below runs. The model and sink adapters write into this
     * binding.
     */
    val binding = DataBindingUtil.inflate<ViewShutterBinding>(
        LayoutInflater.from(context),
        R.layout.view_shutter,
        this,
        true
    )

    private fun showContent() {
        val photoLibrary = findViewById<View>(R.id.view_shutter_photo_library)
        val showRetouch = findViewById<View>(R.id.view_shutter_show_retouch)
        val showFilter = findViewById<View>(R.id.view_shutter_show_filter)
        // The layout must contain all three ids, because a missing one makes the !! throw here.
        // The same holds in hideContent.
        photoLibrary!!.animate(true)
        showRetouch!!.animate(true)
        showFilter!!.animate(true)
    }

    private fun hideContent() {
        val photoLibrary = findViewById<View>(R.id.view_shutter_photo_library)
        val showRetouch = findViewById<View>(R.id.view_shutter_show_retouch)
        val showFilter = findViewById<View>(R.id.view_shutter_show_filter)
        photoLibrary!!.animate(false)
        showRetouch!!.animate(false)
        showFilter!!.animate(false)
    }

    private fun View.animate(show: Boolean) {
        val endAlpha = if (show) 1f else 0f

        // The view is made visible before the fade starts, so an INVISIBLE view can be seen while
        // its alpha rises toward 1.
        if (show) this.visibility = VISIBLE

        this.animate().apply {
            duration = 250L
            interpolator = LinearInterpolator()
            alpha(endAlpha)
            // On hide, INVISIBLE is set only after the fade ends. The view stays visible while it
            // fades, and it keeps its layout space afterwards.
            withEndAction { if (!show) this@animate.visibility = INVISIBLE }
        }
    }

    object ShutterViewBindingObject {

        @BindingAdapter("model")
        @JvmStatic
        fun setModel(view: ShutterView, model: ShutterViewModel?) {
            view.binding.model = model
        }

        @BindingAdapter("sink")
        @JvmStatic
        fun setSink(view: ShutterView, sink: ShutterViewSink?) {
            view.binding.sink = sink
        }

        @BindingAdapter("imageUri")
        @JvmStatic
        fun loadImage(view: ImageView, imageUri: Uri) {
            // The image already shown is reused as the placeholder, so the old thumbnail stays
            // until the new one loads. When the view has no drawable, a transparent one is used.
            val placeHolder: Drawable = view.drawable ?: ColorDrawable(Color.TRANSPARENT)

            Picasso
                .get()
                .load(imageUri)
                .fit()
                .transform(
                    CropCircleTransformation()
                )
                .centerCrop()
                .placeholder(placeHolder)
                .into(view)
        }

        @BindingAdapter("is_timer_running")
        @JvmStatic
        fun setIsTimerRunning(view: ShutterView, isTimerRunning: Boolean) {
            // A running timer hides the three side controls, and a stopped timer brings them back.
            when(isTimerRunning) {
                true -> view.hideContent()
                false -> view.showContent()
            }
        }
    }
}

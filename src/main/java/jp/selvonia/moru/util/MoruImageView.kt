/*
 * Draws one of two pre-rendered bitmaps, centered, in place of the ImageView's normal image,
 * chosen by backgroundMode. Data-binding adapters set the mode and the two drawable resources.
 * Each drawable setter rasterizes its drawable at intrinsic size and invalidates, so the next
 * onDraw picks up the change. TRANSPARENT shows the white bitmap and WHITE shows the gray one.
 */
package jp.selvonia.moru.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Size
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import jp.selvonia.moru.ui.main.state.BackgroundMode
import kotlin.jvm.JvmStatic

class MoruImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var backgroundMode = BackgroundMode.TRANSPARENT
    private var grayBitmap: Bitmap? = null
    private var whiteBitmap: Bitmap? = null

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setGrayDrawable(drawable: Drawable) {
        grayBitmap = prepareBitmap(drawable)
        invalidate()
    }

    fun setWhiteDrawable(drawable: Drawable) {
        whiteBitmap = prepareBitmap(drawable)
        invalidate()
    }

    private fun prepareBitmap(drawable: Drawable): Bitmap {
        val size = Size(drawable.intrinsicWidth, drawable.intrinsicHeight)
        // Bitmap.createBitmap throws when either dimension is zero or less, so drawables without
        // an intrinsic size, which report -1, fail here.
        val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawable.setBounds(0, 0, width, height)
            drawable.draw(this)
        }
        return bitmap
    }

    /**
     * The pairing is crossed on purpose of contrast: a TRANSPARENT background shows the white
     * artwork and a WHITE background shows the gray artwork.
     */
    private fun getBitmap(mode: BackgroundMode): Bitmap? {
        when(mode) {
            BackgroundMode.TRANSPARENT -> {
                return whiteBitmap
            }
            BackgroundMode.WHITE -> {
                return grayBitmap
            }
        }
    }

    object MoruImageViewBindingObject {
        @JvmStatic
        @BindingAdapter("background_mode")
        fun setBackgroundMode(view: MoruImageView, mode: BackgroundMode?) {
            // A null binding value keeps the current mode rather than resetting it.
            if(mode == null) {
                return
            }
            view.backgroundMode = mode
            view.invalidate()
        }

        @JvmStatic
        @BindingAdapter("gray_drawable")
        fun setGrayDrawable(view: MoruImageView, drawable: Int?) {
            // A null resource id leaves the previously rasterized bitmap in place.
            if(drawable != null) {
                view.setGrayDrawable(view.context.getDrawable(drawable)!!)
            }
        }

        @JvmStatic
        @BindingAdapter("white_drawable")
        fun setWhiteDrawable(view: MoruImageView, drawable: Int?) {
            if(drawable != null) {
                view.setWhiteDrawable(view.context.getDrawable(drawable)!!)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // super.onDraw is never called, so nothing appears until the bitmap for the current mode
        // has been set.
        val bitmap = getBitmap(backgroundMode) ?: return
        canvas.drawBitmap(
            bitmap,
            ((width - bitmap.width) / 2).toFloat(),
            ((height - bitmap.height) / 2).toFloat(),
            null
        )
    }
}

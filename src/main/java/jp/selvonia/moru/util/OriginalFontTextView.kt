/*
 * Reads a weight attribute from XML into a FontWeight when inflated, and applies a bundled font
 * asset as its typeface each time it is attached to a window. A companion binding object applies a
 * color filter to a MoruImageView.
 */
package jp.selvonia.moru.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import androidx.databinding.BindingAdapter
import jp.selvonia.moru.R
import kotlin.jvm.JvmStatic

class OriginalFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    private val weight: FontWeight
    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.QuickSandTextView, defStyleAttr, 0)
        // When the attribute is absent, the default 3 maps to REGULAR.
        val v = arr.getInt(R.styleable.QuickSandTextView_weight, 3)
        weight = FontWeight.fromAttr(v)
        // The TypedArray must be recycled after reading and must not be used afterwards.
        arr.recycle()
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The typeface is loaded from assets again on every attach.
        typeface = Typeface.createFromAsset(context.assets, "fonts/FOT-UDKakugo_LargePr6-R.otf")
    }

    object MoruImageViewBindingObject {
        @JvmStatic
        @BindingAdapter("textColor")
        fun setTextColor(view: MoruImageView, color: Int?) {
            if(color != null) {
                // Tints the image view's drawing with the bound color; a null color leaves the
                // existing filter unchanged.
                view.setColorFilter(color)
            }
        }
    }

    enum class FontWeight(val raw: String) {
        BOLD("Bold"), LIGHT("Light"), MEDIUM("Medium"), REGULAR("Regular");

        companion object  {
            /**
             * Any value outside 0 to 3 throws, so an invalid weight in XML makes inflation fail.
             */
            fun fromAttr(int: Int): FontWeight {
                return when(int) {
                    0 -> BOLD
                    1 -> LIGHT
                    2 -> MEDIUM
                    3 -> REGULAR
                    else -> throw RuntimeException("MUST BE 0 - 3")
                }
            }
        }
    }
}

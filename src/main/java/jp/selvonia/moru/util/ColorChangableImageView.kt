/*
 * An ImageView whose background tint can be set from data binding through a "color" attribute.
 * @JvmStatic lets the generated binding code call the adapter as a static method.
 */
package jp.selvonia.moru.util

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.databinding.BindingAdapter

class ColorChangableImageView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0) :
        ImageView(context, attrs, defStyleAttr) {

    object ColorChangableImageViewBindingObject {
        @BindingAdapter("color")
        @JvmStatic
        fun setColor(view: ColorChangableImageView, color: Int?) {
            // A null color leaves the current tint unchanged. The tint applies to the background
            // drawable, not to the image.
            color?.let {
                view.background.setTint(it)
            }
        }
    }
}

/*
 * An image view that sizes itself to keep its drawable's aspect ratio. onMeasure first picks an
 * axis: a bounded width means scaling to width, otherwise a bounded height means scaling to
 * height. The choice is stored in a field, so when neither axis is bounded the previous choice
 * stays. Scaling to width keeps the result within the height limit and switches to center crop.
 * Scaling to height subtracts the grandparent's vertical padding.
 */
package jp.selvonia.moru.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView

class KeepAspectRatioImageView : AppCompatImageView {
    /**
     * Remembers the chosen axis across measure passes. It starts as false, which selects scaling
     * to height.
     */
    private var scaleToWidth = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        scaleType = ScaleType.CENTER_INSIDE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)

        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            scaleToWidth = true
        } else if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            scaleToWidth = false
        }
        // A non-zero intrinsic width is required here. Drawables without one fall through to the
        // default measuring.
        if (drawable != null && drawable.intrinsicWidth != 0 && scaleToWidth) {
            // Do scale to size
            val dwidth = drawable.intrinsicWidth
            val dheight = drawable.intrinsicHeight
            val width: Int
            // Integer math truncates. Example: maxWidth 300 and a 100x200 drawable give a height
            // of 600. With maxHeight 400 the branch below instead gives width 200 and height 400.
            var height = maxWidth * dheight / dwidth
            if (maxHeight > 0 && height > maxHeight) {
                width = maxHeight * dwidth / dheight
                height = maxHeight
            } else {
                width = maxWidth
            }
            scaleType = ScaleType.CENTER_CROP
            setMeasuredDimension(width, height)
        } else if (drawable != null && drawable.intrinsicWidth != 0 && !scaleToWidth) {
            // Do scale to height
            var padding = 0
            if (parent != null && parent.parent != null) {
                // The grandparent must be a RelativeLayout here; any other type makes this cast
                // throw ClassCastException.
                padding = (this.parent.parent as RelativeLayout).paddingTop +
                        (this.parent.parent as RelativeLayout).paddingBottom
            }
            setMeasuredDimension(
                maxHeight * drawable.intrinsicWidth / drawable.intrinsicHeight,
                maxHeight - padding
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}

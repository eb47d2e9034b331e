/*
 * A SeekBar whose thumb is a ThumbHintDrawable that is handed the current progress on every
 * invalidate, and whose thumb, track and fill colours are restyled by a data-binding adapter keyed
 * on BackgroundMode. The init block installs a white thumb, and the adapter later swaps in a newly
 * built thumb and tints the progress layers.
 */
package jp.selvonia.moru.ui.main.filterselection

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.databinding.BindingAdapter
import jp.selvonia.moru.R
import jp.selvonia.moru.ui.common.MoruBarPaddingCalculator
import jp.selvonia.moru.ui.main.state.BackgroundMode
import jp.selvonia.moru.util.ext.setPadding

class FilterStrengthBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    SeekBar(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    /**
     * Passed to every ThumbHintDrawable this bar creates; fixed at 0 in init.
     */
    val minValue: Int

    init {
        minValue = 0
        val drawable = ThumbHintDrawable(context, Color.WHITE, minValue)
        thumb = drawable
        setPadding(MoruBarPaddingCalculator.padding)
        setLayerType(LAYER_TYPE_SOFTWARE, drawable.paint)
    }

    /**
     * Each redraw copies the bar's progress into the thumb drawable, so the thumb's hint follows
     * the value; a thumb of any other type is left untouched.
     */
    override fun invalidate() {
        super.invalidate()
        when (thumb) {
            is ThumbHintDrawable -> (thumb as? ThumbHintDrawable)?.progress = progress
        }
    }

    @Suppress("unused")
    object FilterStrengthInternalViewBindingObject {
        @BindingAdapter("backgroundMode")
        @JvmStatic
        fun setBackgroundMode(
            view: FilterStrengthBar,
            backgroundMode: BackgroundMode?
        ) {
            // A null mode keeps the current thumb and tints as they are.
            if (backgroundMode == null) return
            val thumbColor = when (backgroundMode) {
                BackgroundMode.TRANSPARENT -> Color.WHITE
                BackgroundMode.WHITE -> view.context.getColor(R.color.thumbColorLightBlue)
            }
            val progressBackgroundColor = when (backgroundMode) {
                // Half-opaque white: alpha 127 of 255.
                BackgroundMode.TRANSPARENT -> Color.argb(127, 255, 255, 255)
                BackgroundMode.WHITE -> view.context.getColor(R.color.filterStrengthBarBackground)
            }
            // A fresh thumb replaces the previous one, so the old drawable's state is dropped and
            // the new one gets its progress on the next invalidate.
            view.thumb = ThumbHintDrawable(view.context, thumbColor, view.minValue)
            // Requires the progress drawable to be a LayerDrawable with background and progress
            // layers, or the cast throws. SRC mode paints each layer solid in the given colour, so
            // the filled part always matches the thumb colour.
            val layerDrawable = view.progressDrawable as LayerDrawable
            layerDrawable
                .findDrawableByLayerId(android.R.id.background)
                .setColorFilter(progressBackgroundColor, PorterDuff.Mode.SRC)
            layerDrawable
                .findDrawableByLayerId(android.R.id.progress)
                .setColorFilter(thumbColor, PorterDuff.Mode.SRC)
        }
    }
}

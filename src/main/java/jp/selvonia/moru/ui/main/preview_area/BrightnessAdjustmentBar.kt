/*
 * A seek bar that starts gone and fully transparent and uses BrightnessThumb as its thumb.
 * setShown fades it in or out over 300 ms, and the view is only hidden once a fade-out completes.
 */
package jp.selvonia.moru.ui.main.preview_area

import android.content.Context
import android.util.AttributeSet
import android.view.ViewPropertyAnimator

import androidx.appcompat.widget.AppCompatSeekBar

class BrightnessAdjustmentBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyle) {

    var hideAnimator: ViewPropertyAnimator? = null

    init {
        visibility = GONE
        alpha = 0f
        thumb = BrightnessThumb(context)
    }

    fun setShown(isShown: Boolean) {
        if (isShown) {
            // Cancelling the pending fade-out keeps its end action from setting GONE after the bar
            // has been shown again.
            hideAnimator?.cancel()
            visibility = VISIBLE
            // Skips starting a new fade-in when the bar is already fully opaque.
            if (alpha < 1f) {
                animate().setDuration(300).alpha(1f)
            }
        } else {
            hideAnimator = animate().setDuration(300).alpha(0f).withEndAction {
                visibility = GONE
            }
        }
    }
}

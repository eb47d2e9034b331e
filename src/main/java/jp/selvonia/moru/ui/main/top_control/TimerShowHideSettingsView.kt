/*
 * Fades its contents out while the timer runs and back in when it stops, driven by the
 * is_timer_running binding adapter; each fade runs linearly over 250 ms.
 */
package jp.selvonia.moru.ui.main.top_control

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

class TimerShowHideSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private fun showContent() {
        animate(this, true)
    }

    private fun hideContent() {
        animate(this, false)
    }

    private fun animate(view: View, show: Boolean) {
        val alphaTo = if (show) 1f else 0f
        // Made visible before fading in, because an INVISIBLE view would not show the alpha
        // change.
        if (show) {
            view.visibility = View.VISIBLE
        }

        view.animate().apply {
            duration = 250
            interpolator = LinearInterpolator()
            alpha(alphaTo)
            // Only after the fade-out finishes does the view become INVISIBLE, which keeps its
            // layout space but stops it from drawing.
            withEndAction {
                if (!show) {
                    view.visibility = View.INVISIBLE
                }
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("is_timer_running")
        fun setIsTimerRunning(view: TimerShowHideSettingsView, isTimerRunning: Boolean) {
            if (isTimerRunning) view.hideContent() else view.showContent()
        }
    }
}

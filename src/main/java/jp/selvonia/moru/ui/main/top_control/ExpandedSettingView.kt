/*
 * The expanded settings panel is bound like the default row, but it starts hidden and is shown
 * only in EXPANDED mode. A one-shot layout listener parks it above its top edge, fully
 * transparent, once it has a height. After that, show and hide animate translationY and alpha over
 * 200 ms.
 */
package jp.selvonia.moru.ui.main.top_control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewExpandedSettingBinding
import jp.selvonia.moru.ui.main.state.TopControlMode

class ExpandedSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewExpandedSettingBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_expanded_setting, this, true)

    init {
        // Start hidden above the top edge once the first layout gives the view a height
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout passes with zero height are skipped; the listener is removed after the
                // first positive height so later relayouts do not snap the panel back up while it
                // is shown.
                if (height > 0) {
                    translationY = -height.toFloat()
                    alpha = 0f
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    fun hide() {
        // Before layout the height is 0, and the init listener will hide the panel anyway, so no
        // animation is started.
        if (height <= 0) return

        animate().apply {
            duration = 200
            translationY(-height.toFloat())
            alpha(0f)
        }
    }

    fun show() {
        animate().apply {
            duration = 200
            translationY(0f)
            alpha(1f)
        }
    }

    object ExpandedSettingViewBindingObject {

        @JvmStatic
        @BindingAdapter("model")
        fun setModel(view: ExpandedSettingView, viewModel: TopControlViewModel) {
            view.binding.model = viewModel
        }

        @JvmStatic
        @BindingAdapter("sink")
        fun setSink(view: ExpandedSettingView, topControlViewSink: TopControlViewSink) {
            view.binding.sink = topControlViewSink
        }

        @JvmStatic
        @BindingAdapter("top_control_mode")
        fun setTopControlMode(view: ExpandedSettingView, topControlMode: TopControlMode) {
            // Opposite of DefaultSettingsView: DEFAULT hides this panel and EXPANDED shows it.
            when (topControlMode) {
                TopControlMode.DEFAULT -> view.hide()
                TopControlMode.EXPANDED -> view.show()
            }
        }
    }
}

/*
 * A settings row, inflated from a data-binding layout, that slides up out of sight when the top
 * control is expanded and slides back down otherwise. The model and sink layout attributes pass
 * the view model and sink into its binding. The top_control_mode adapter chooses show or hide.
 * Both animations run for 200 ms and move translationY and alpha together.
 */
package jp.selvonia.moru.ui.main.top_control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewDefaultSettingBinding
import jp.selvonia.moru.ui.main.state.TopControlMode

class DefaultSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewDefaultSettingBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_default_setting, this, true)

    fun hide() {
        animate().apply {
            duration = 200
            // Moves up by the view's own height so it ends fully above its top edge; before the
            // first layout the height is 0, so the row only fades in place.
            translationY(-this@DefaultSettingsView.height.toFloat())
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

    object SettingsViewBindingObject {

        @JvmStatic
        @BindingAdapter("model")
        fun setModel(view: DefaultSettingsView, viewModel: TopControlViewModel) {
            view.binding.model = viewModel
        }

        @JvmStatic
        @BindingAdapter("sink")
        fun setSink(view: DefaultSettingsView, topControlViewSink: TopControlViewSink) {
            view.binding.sink = topControlViewSink
        }

        @JvmStatic
        @BindingAdapter("top_control_mode")
        fun setTopControlMode(view: DefaultSettingsView, topControlMode: TopControlMode) {
            // DEFAULT shows this row and EXPANDED hides it, the mirror of ExpandedSettingView.
            when (topControlMode) {
                TopControlMode.DEFAULT -> view.show()
                TopControlMode.EXPANDED -> view.hide()
            }
        }
    }
}

/*
 * The container of the top control inflates its data-binding layout. Through the model and sink
 * adapters it passes the view model and the sink into that binding, so the child layouts can use
 * them.
 */
package jp.selvonia.moru.ui.main.top_control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewTopControlBinding

class TopControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewTopControlBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_top_control, this, true)

    /**
     * Static adapters for the model and sink layout attributes; each one only stores the value on
     * the binding, which then updates its bound views.
     */
    object TopControlViewBindingObject {

        @JvmStatic
        @BindingAdapter("model")
        fun setModel(view: TopControlView, model: TopControlViewModel) {
            view.binding.model = model
        }

        @JvmStatic
        @BindingAdapter("sink")
        fun setSink(view: TopControlView, sink: TopControlViewSink) {
            view.binding.sink = sink
        }
    }
}

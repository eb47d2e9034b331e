/*
 * Hosts the view_timer layout inside a FrameLayout and lets layouts hand it a TimerViewModel
 * through a binding attribute.
 */
package jp.selvonia.moru.ui.main.preview_area

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewTimerBinding

/**
 * Timerに関するview
 */
class TimerView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so binding is always assigned; passing true
     * attaches the inflated layout as a child of this view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_timer, this, true)
    }

    val binding: ViewTimerBinding

    object TimerViewBindingObject {
        /**
         * Called for a model attribute on TimerView in a layout; forwards the model, null
         * included, to the inner binding.
         */
        @BindingAdapter("model")
        @JvmStatic
        fun setModel(view: TimerView, model: TimerViewModel?) {
            view.binding.model = model
        }
    }
}

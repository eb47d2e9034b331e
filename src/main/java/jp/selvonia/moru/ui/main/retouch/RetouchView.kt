/*
 * Top-level retouch view that inflates its data-bound layout into itself and exposes the binding.
 * Its binding adapters pass the "model" and "sink" XML attributes on to the inflated binding, so
 * nested views bound from that layout get the same view model and event sink.
 */
package jp.selvonia.moru.ui.main.retouch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewRetouchBinding

class RetouchView : FrameLayout {
    /**
     * Attaches the inflated layout to this view as its child.
     */
    val binding = DataBindingUtil.inflate<ViewRetouchBinding>(
        LayoutInflater.from(context),
        R.layout.view_retouch,
        this,
        true
    )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle)

    /**
     * Each adapter stores the value in the binding and passes nulls through unchanged.
     */
    object RetouchViewBindingObject {
        @JvmStatic
        @BindingAdapter("model")
        fun setModel(view: RetouchView, model: RetouchViewModel?) {
            view.binding.setModel(model)
        }

        @JvmStatic
        @BindingAdapter("sink")
        fun setSink(view: RetouchView, sink: RetouchViewSink?) {
            view.binding.setSink(sink)
        }
    }
}

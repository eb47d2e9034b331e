/*
 * Container view that inflates its data-bound retouch list layout into itself and exposes the
 * binding. Its binding adapters pass the "model" and "sink" XML attributes on to the inflated
 * binding, so whatever the inner layout binds gets the same view model and event sink as this
 * view.
 */
package jp.selvonia.moru.ui.main.retouch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewRetouchListBinding

class RetouchListView : FrameLayout {
    /**
     * Attaches the inflated layout to this view, so its children live inside this FrameLayout.
     */
    val binding = DataBindingUtil.inflate<ViewRetouchListBinding>(
        LayoutInflater.from(context),
        R.layout.view_retouch_list,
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
    object RetouchListViewBindingObject {
        @JvmStatic
        @BindingAdapter("model")
        fun setModel(view: RetouchListView, model: RetouchViewModel?) {
            view.binding.setModel(model)
        }

        @JvmStatic
        @BindingAdapter("sink")
        fun setSink(view: RetouchListView, sink: RetouchViewSink?) {
            view.binding.setSink(sink)
        }
    }
}

/*
 * A FrameLayout that inflates the filter layout into itself and passes the FilterViewModel and
 * FilterViewSink it receives through data binding on to that layout's binding, so the inflated
 * layout's own binding expressions work from them.
 */
package jp.selvonia.moru.ui.main.filterselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewFilterBinding

class FilterView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @Suppress("unused")
    constructor(context: Context) : this(context, null)

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view.
     */
    val binding: ViewFilterBinding = DataBindingUtil.inflate<ViewFilterBinding>(
        LayoutInflater.from(context),
        R.layout.view_filter,
        this,
        true
    )

    @Suppress("unused")
    object FilterViewBindingObject {
        // Either adapter accepts null, which sets the matching variable on the inner binding to
        // null.
        @JvmStatic
        @BindingAdapter("model")
        fun setModel(view: FilterView, model: FilterViewModel?) {
            view.binding.model = model
        }

        @JvmStatic
        @BindingAdapter("sink")
        fun setSink(view: FilterView, sink: FilterViewSink?) {
            view.binding.sink = sink
        }
    }
}

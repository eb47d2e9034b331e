/*
 * A ConstraintLayout row for one filter. It inflates its layout into itself and offers binding
 * adapters that pass the row model and the click sink on to that layout.
 */
package jp.selvonia.moru.ui.main.filterselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewFilterListItemBinding

class FilterListItemView : ConstraintLayout {
    val binding: ViewFilterListItemBinding
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, deleStyle: Int) : super(context, attr, deleStyle) {
        // With attachToRoot true, the inflated layout becomes this view's content.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_filter_list_item,
            this,
            true
        )
    }


    object FilterListItemViewBindingObject {
        @JvmStatic
        @BindingAdapter("model")
        fun setModel(view: FilterListItemView, model: FilterListItemViewModel?) {
            view.binding.model = model
        }
        /**
         * This shares the name setModel with the adapter above. The two are told apart by
         * parameter type and bind to the separate "sink" attribute.
         */
        @JvmStatic
        @BindingAdapter("sink")
        fun setModel(view: FilterListItemView, sink: FilterViewSink?) {
            view.binding.sink = sink
        }
    }
}

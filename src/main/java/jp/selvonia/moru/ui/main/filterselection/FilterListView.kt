/*
 * The view inflates its layout into itself and puts a horizontal RecyclerView under
 * FilterListItemViewAdapter. Data binding drives it through three adapters. model subscribes to
 * the model's filter item list on the main thread and hands each list to the adapter. sink passes
 * the click sink on, and filterType scrolls to the chosen item. Only one item subscription is live
 * at a time, since setting a new model disposes the old one first.
 */
package jp.selvonia.moru.ui.main.filterselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewFilterListBinding

/**
 * The horizontal list of filters: FilterViewModel's items, shown through FilterListItemViewAdapter.
 */
class FilterListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: ViewFilterListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_filter_list,
        this,
        true
    )

    private val adapter = FilterListItemViewAdapter()

    /**
     * Holds the current model's list subscription so that rebinding can end it; otherwise an old
     * model would keep writing to the adapter.
     */
    private var itemsSubscription: Disposable? = null

    init {
        binding.viewFilterDebugList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.viewFilterDebugList.adapter = adapter
    }

    object FilterListViewBindingObject {
        @JvmStatic
        @BindingAdapter("model")
        fun setModel(view: FilterListView, model: FilterViewModel?) {
            view.binding.model = model
            // Disposing before subscribing again means a null model only stops updates, and the
            // adapter keeps its last list.
            view.itemsSubscription?.dispose()
            view.itemsSubscription = model?.filterItemViewModelList
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe { view.adapter.filterList = it }
        }

        @JvmStatic
        @BindingAdapter("sink")
        fun setSink(view: FilterListView, sink: FilterViewSink?) {
            view.binding.sink = sink
            // A null sink leaves the adapter's earlier sink in place.
            sink?.let { view.adapter.filterViewSink = it }
        }

        /**
         * Scrolls the selected filter into view.
         */
        @JvmStatic
        @BindingAdapter("filterType")
        fun setFilterType(view: FilterListView, index: Int) {
            // An index past the loaded items, for example before the list arrives, does not
            // scroll.
            if (index < view.adapter.itemCount) {
                view.binding.viewFilterDebugList.smoothScrollToPosition(index)
            }
        }
    }
}

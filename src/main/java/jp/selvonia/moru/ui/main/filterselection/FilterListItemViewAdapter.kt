/*
 * Feeds the filter rows to a RecyclerView. Assigning filterList computes a diff against the old
 * list, dispatches it, and then also calls notifyDataSetChanged. Each row's binding gets its model
 * plus the one shared filterViewSink, so the sink must be set before the first bind, or the
 * lateinit access throws.
 */
package jp.selvonia.moru.ui.main.filterselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewFilterListItemBinding
import kotlin.properties.Delegates

class FilterListItemViewAdapter : RecyclerView.Adapter<FilterListItemViewAdapter.DebugFilterViewHolder>() {
    lateinit var filterViewSink: FilterViewSink
    /**
     * The observer runs after the new list is stored, so the dispatched updates already read the
     * new filterList.
     */
    var filterList: List<FilterListItemViewModel> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        calculateDiff(oldValue, newValue).dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DebugFilterViewHolder, position: Int) {
        holder.binding.model = filterList[position]
        holder.binding.sink = filterViewSink
        // Applies the bindings now, so a recycled row shows its new model before it is laid out.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself. Every row uses the same
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): DebugFilterViewHolder =
        DebugFilterViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_filter_list_item,
                parent,
                false
            )
        )


    /**
     * Moves are not detected by default, so a reordered item shows up as a removal plus an
     * insertion.
     */
    private fun calculateDiff(old: List<FilterListItemViewModel>, list: List<FilterListItemViewModel>, detectMoves: Boolean = false) = DiffUtil.calculateDiff(DiffCallback(old, list), detectMoves)

    class DebugFilterViewHolder(val binding: ViewFilterListItemBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback(private val old: List<FilterListItemViewModel>, private val new: List<FilterListItemViewModel>) : DiffUtil.Callback() {
        // Items are matched by comparing their FilterInfo with ==. Contents use the same test, so
        // a change to any other field, such as selected, never counts as a change.
        override fun areItemsTheSame(oc: Int, nc: Int) = old[oc].type == new[nc].type
        override fun areContentsTheSame(oc: Int, nc: Int) = old[oc].type == new[nc].type
        override fun getOldListSize() = old.size
        override fun getNewListSize() = new.size

    }
}

/*
 * Holds the selected filter id, its strength and two filter lists, and defines the reducer that
 * folds MainAction values into that state. The reducer writes into newState in place and returns
 * it. Swipe steps read the filter list and current filter from previousState instead. Debug
 * filters come before built-in ones in the combined list that swipes cycle through.
 */
package jp.selvonia.moru.ui.main.state

import io.reactivex.rxjava3.functions.Function3

import jp.selvonia.moru.data.Filter
import jp.selvonia.moru.data.FilterInfo
import jp.selvonia.moru.ui.main.MainAction

data class FilterState(
    var currentID: String,
    var strength: Int,
    var debugFilterList: List<Filter>,
    var loadedBuiltInFilter: List<Filter>
) {

    /**
     * Debug filters come first, then built-ins, and the list is rebuilt on every read.
     */
    val filterList: List<Filter>
        get() = debugFilterList + loadedBuiltInFilter

    /**
     * Returns the first filter whose id matches currentID. It is null when the id is in neither
     * list, and swipes then change nothing.
     */
    val currentFilter : Filter?
        get() = filterList.firstOrNull {
            it.info.id == currentID
        }

    companion object {
        // A fresh instance each time, since the reducer mutates the state it is given
        val default: FilterState
            get() = FilterState(
                currentID = FilterInfo.fine.id,
                strength = 50,
                debugFilterList = listOf(),
                loadedBuiltInFilter = listOf()
            )

        val reducer: Function3<
                FilterState,
                FilterState,
                MainAction,
                FilterState> =
            Function3 { newState, previousState, action ->
                when (action) {

                    is MainAction.FilterAction.LoadBuiltInFilterAction -> {
                        newState.loadedBuiltInFilter = action.filters
                    }
                    is MainAction.FilterAction.ChangeFilterAction -> {
                        newState.currentID = action.info.id
                    }
                    is MainAction.FilterAction.ChangeStrengthAction -> {
                        newState.strength  = action.value
                    }
                    is MainAction.UpdateDebugFilterAction -> {
                        newState.debugFilterList = action.filters
                    }
                    is MainAction.GestureViewAction.ShowFilterNameAction -> {
                        // Swipes step cyclically through previousState.filterList. If no current
                        // filter is found, currentID is left as it was.
                        when(action.directioin) {
                            DirectionalMessageDirection.FROM_LEFT_TO_RIGHT -> {
                                val filters = previousState.filterList
                                // A left-to-right swipe steps back. With three filters and index 0
                                // selected, i is -1 and wraps to 2.
                                previousState.currentFilter?.let { filter: Filter ->
                                    val i = filters.indexOf(filter) - 1
                                    (if(i < 0) filters.size - 1 else i).let {
                                        newState.currentID = filters[it].info.id
                                    }
                                }
                            }
                            DirectionalMessageDirection.FROM_RIGHT_TO_LEFT -> {
                                val filters = previousState.filterList
                                // A right-to-left swipe steps forward. With three filters and
                                // index 2 selected, i is 3 and wraps to 0.
                                previousState.currentFilter?.let { filter: Filter ->
                                    val i = filters.indexOf(filter) + 1
                                    (if(i >= filters.size) 0 else i).let {
                                        newState.currentID = filters[it].info.id
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                    else -> Unit
                }

                // Actions not matched above return newState unchanged.
                newState
            }
    }

    /**
     * Reports the debug filters by display name and leaves out the built-in list.
     */
    override fun toString(): String {
        return "{" +
                "currentID=$currentID, " +
                "strength=$strength, " +
                "debugFilterList=${debugFilterList.map { it.info.displayName }}"
    }
}

/*
 * An injectable factory that builds a FilterListItemViewModel for each FilterInfo, passing the
 * same injected MoruColor to each model.
 */
package jp.selvonia.moru.ui.main.filterselection

import javax.inject.Inject
import jp.selvonia.moru.data.FilterInfo
import jp.selvonia.moru.util.MoruColor

class FilterListItemViewModelFactory @Inject constructor(val moruColor: MoruColor) {
    fun create(info: FilterInfo): FilterListItemViewModel {
        return FilterListItemViewModel(info, moruColor)
    }
}

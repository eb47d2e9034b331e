/*
 * Pairs each bundled filter's identity with the name of its encrypted asset.
 */
package jp.selvonia.moru.service

import jp.selvonia.moru.data.FilterInfo

data class BuiltinFilterEntry(val info: FilterInfo, val jsonName: String) {
    companion object {
        /**
         * BuiltinFilterService.load keeps this order in the list it emits; jsonName omits the
         * ".enc" suffix that loadFile appends.
         */
        val all = listOf(
            BuiltinFilterEntry(FilterInfo("fine", "fine"), "Andoroid_fine_190308_au008.json"),
            BuiltinFilterEntry(FilterInfo("clear", "clear"), "Andoroid_clear_190308_au008.json"),
            BuiltinFilterEntry(FilterInfo("white", "white"), "Andoroid_white_190308_au008.json"),
            BuiltinFilterEntry(FilterInfo("pink", "pink"), "Andoroid_pink_190308_au008.json"),
            BuiltinFilterEntry(FilterInfo("blue", "blue"), "Andoroid_blue_190308_au008.json")
        )
    }
}

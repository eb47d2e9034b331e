/*
 * Identifies a filter by id and display name; fine uses "fine" for both.
 */
package jp.selvonia.moru.data

data class FilterInfo(
    val id: String,
    val displayName: String
) {
    companion object {
        val fine = FilterInfo("fine", "fine")
    }
}

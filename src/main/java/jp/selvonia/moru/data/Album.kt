/*
 * Holds an album's summary and exposes its first three Uris as fixed fields, with Uri.EMPTY
 * filling any missing position.
 */
package jp.selvonia.moru.data

import android.net.Uri

data class Album(
    val id: String?,
    val displayName: String,
    private val uris: List<Uri>,
    val count: Int
) {
    val uri0: Uri
    val uri1: Uri
    val uri2: Uri

    init {
        // Example: with two uris, uri0 and uri1 are set and uri2 stays Uri.EMPTY.
        var uri0 = Uri.EMPTY
        var uri1 = Uri.EMPTY
        var uri2 = Uri.EMPTY
        if (uris.size > 0) {
            uri0 = uris[0]
        }
        if (uris.size > 1) {
            uri1 = uris[1]
        }
        if (uris.size > 2) {
            uri2 = uris[2]
        }
        this.uri0 = uri0
        this.uri1 = uri1
        this.uri2 = uri2
    }
}

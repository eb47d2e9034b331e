/*
 * Immutable value pairing a photo's id and path string with its Uri.
 */
package jp.selvonia.moru.data

import android.net.Uri

data class Photo(
    val id: String,
    val path: String,
    val uri: Uri
)

/*
 * Looks up the MediaStore DATA column for a URI. It returns null if there is no cursor or no row,
 * and closes the cursor either way.
 */
package jp.selvonia.moru.util.ext

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore

fun ContentResolver.getFilePath(uri: Uri): String? {
    val cursor = query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)
    return cursor?.let {
        val path = if (it.moveToFirst()) {
            it.getString(0)
        } else {
            null
        }
        it.close()
        path
    }
}

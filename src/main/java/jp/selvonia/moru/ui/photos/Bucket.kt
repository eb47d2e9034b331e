/*
 * Pages through the device's images over one MediaStore cursor opened at construction, optionally
 * limited to one bucket. next and nextTo return consecutive slices as Photo lists, and maxCount
 * records how many rows have been returned so far, so each call starts where the last one stopped.
 * The cursor stays open until finalize is called, which callers must do when they are finished.
 */
package jp.selvonia.moru.ui.photos

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import jp.selvonia.moru.data.Photo

class Bucket(
    private val context: Context,
    private val bucketId: String? = null,
    private val fetchCount: Int = 1000
) {
    private var id: String? = null
    private var maxCount = 0
    private val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    private val projection
            : Array<String> = arrayOf(
        MediaStore.MediaColumns.DATA,
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.BUCKET_ID
    )
    private val orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC"
    private var selection: String? = null
    private var selectionArgs: Array<String>? = null
    private var cursor: Cursor

    /**
     * A null bucketId leaves the selection empty, so every image is queried, and rows come
     * newest-added first. A null cursor from the query throws here.
     */
    init {
        if (bucketId != null) {
            selection = "bucket_id" + "=?"
            selectionArgs = arrayOf(bucketId)
        }
        cursor = context.contentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs,
            orderBy
        )!!
        // 先頭に移動
        cursor.moveToFirst()
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getId(): String? {
        return bucketId
    }

    /**
     * For example, with 2,500 rows and count 1000, successive calls return rows 0–999, then
     * 1000–1999, then 2000–2499, and after that an empty list.
     */
    fun next(count: Int = fetchCount): List<Photo> {
        if (maxCount == cursor.count) {
            return emptyList()
        }

        val start = maxCount
        maxCount += count
        if (maxCount > cursor.count) {
            maxCount = cursor.count
        }
        return load(start, maxCount)
    }

    /**
     * Loads from maxCount through index to inclusive, capped at the end of the cursor. With
     * maxCount 1000 and to 1499, rows 1000–1499 come back and maxCount becomes 1500.
     */
    fun nextTo(to: Int): List<Photo> {
        if (to < maxCount) {
            return emptyList()
        }
        if (to >= cursor.count) {
            return load(maxCount, cursor.count)
        }

        if (cursor.count == maxCount) {
            return emptyList()
        }

        return load(maxCount, to + 1)
    }

    fun count(): Int {
        return cursor.count
    }

    /**
     * A row with a null ID or path throws on the !! below.
     */
    private fun load(startIndex: Int, endIndex: Int): List<Photo> {
        if (startIndex == endIndex) return emptyList()
        var localEndIndex = endIndex
        if (localEndIndex > cursor.count) localEndIndex = cursor.count

        val photos: MutableList<Photo> = mutableListOf()

        for (index in startIndex until localEndIndex) {
            cursor.moveToPosition(index)
            val photoId: String? =
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID))
            val path: String? =
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
            val photoUri = Uri.fromFile(File(path ?: ""))
            photos.add(
                Photo(
                    photoId!!,
                    path!!,
                    photoUri
                )
            )
        }
        maxCount = localEndIndex
        return photos
    }

    fun finalize() {
        cursor.close()
    }
}

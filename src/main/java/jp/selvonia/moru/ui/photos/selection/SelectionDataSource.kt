/*
 * Holds the photos loaded so far from one Bucket, passing a null bucket id when the given id is
 * empty, and appends further batches on request.
 */
package jp.selvonia.moru.ui.photos.selection

import android.content.Context
import jp.selvonia.moru.data.Photo
import jp.selvonia.moru.ui.photos.Bucket

internal class SelectionDataSource (
    private val context: Context,
    private val startIndex: Int,
    private val bucketId: String?
) {
    var items: MutableList<Photo> = mutableListOf()
    var bucket: Bucket

    init {
        bucket = Bucket(context, if ( bucketId == "" ) null else bucketId)
        // The first load passes startIndex + 100 to next, because the activity opens the pager at
        // startIndex right after this.
        items.addAll(bucket.next(startIndex + 100))
    }

    fun loadNext() {
        items.addAll(bucket.next())
    }

    /**
     * The total comes from the bucket, not from how many items have been loaded so far.
     */
    fun count(): Int = bucket.count()
}

/*
 * Keeps a growing photo list fed from a Bucket. It loads a first batch on creation and more on
 * demand, and reload finalizes the old bucket and starts a new one for the given id.
 */
package jp.selvonia.moru.ui.photos.photos

import android.content.Context
import jp.selvonia.moru.data.Photo
import jp.selvonia.moru.ui.photos.Bucket

class PhotoDataSource(private val context: Context) {
    var bucket = Bucket(context)
    var items: MutableList<Photo> = mutableListOf()

    init {
        items.addAll(bucket.next())
    }

    fun reload(bucketId: String? = null) {
        // Clears and refills the same list instead of assigning a new one, because the adapter was
        // handed this instance.
        items.clear()
        bucket.finalize()

        bucket = Bucket(context, bucketId)
        items.addAll(bucket.next())
    }

    fun loadNext() {
        items.addAll(bucket.next())
    }

    fun loadNextTo(position: Int) {
        items.addAll(bucket.nextTo(position))
    }

    fun count(): Int = bucket.count()
}

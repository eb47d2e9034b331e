package jp.selvonia.moru.ui.photos.album

import android.content.Context
import android.provider.MediaStore
import jp.selvonia.moru.data.Album
import jp.selvonia.moru.ui.photos.Bucket

class AlbumDataSource(val context: Context) {
    /**
     * The first entry has a null id and covers every image. Then comes one entry per bucket,
     * ordered by its most recently modified image. Each entry holds up to 3 thumbnail URIs and the
     * bucket's total image count.
     */
    fun getAlbums(): ArrayList<Album> {
        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection =
            arrayOf(
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.DATA
            )
        val cursor = context.contentResolver.query(
            imageUri,
            projection,
            null,
            null,
            MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC"
        )

        val albums = mutableListOf<Album>()

        try {
            // A null bucket id makes Bucket query all images, giving the "all photos" entry.
            albums.add(album(null, "全ての写真"))

            if (cursor == null) {
                return arrayListOf<Album>()
            }

            val colBucketId =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val colBucketName =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val idList = mutableListOf<String?>()

            // Rows are per image, so each bucket repeats. idList keeps only its first, most recently
            // modified, row.
            while (cursor.moveToNext()) {
                val bucketId = cursor.getString(colBucketId)
                val bucketDisplayName = cursor.getString(colBucketName)
                if (idList.contains(bucketId)) continue

                // A bucket with no display name, such as the storage root, gets an empty one.
                albums.add(album(bucketId, bucketDisplayName ?: ""))
                idList.add(bucketId)
            }
        } finally {
            cursor?.close()
        }

        return ArrayList(albums)
    }

    /**
     * The entry of one bucket: its first 3 thumbnail URIs and its image count. The bucket opens its
     * own cursor, closed by finalize once the entry is built or fails.
     */
    private fun album(bucketId: String?, displayName: String): Album {
        val bucket = Bucket(context, bucketId)
        try {
            val photos = bucket.next(3)
            val uris = photos.map { photo -> photo.uri }
            val count = bucket.count()
            return Album(bucketId, displayName, uris, count)
        } finally {
            bucket.finalize()
        }
    }
}

/*
 * A fake MediaStore for tests. install writes an 8x8 JPEG for each image, keeps a row of its
 * columns in memory, and registers this provider for the "media" authority so that the app's
 * resolver queries land here. query filters by bucket and sorts by a numeric column. insert adds a
 * row and sends writes on the new uri to a file; update merges values into the row with the uri's
 * id. All rows live in the one list the provider owns, so inserts made while a test runs show up
 * in its later queries.
 */
package jp.selvonia.moru.ui.photos

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.squareup.picasso.PicassoProvider
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileOutputStream
import javax.imageio.ImageIO
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver

/**
 * The host's part, as a phone would do it: MediaStore's media provider (authority "media") over
 * in-memory image rows, with small real JPEG files on external storage for their DATA paths, and
 * Picasso's provider started as at the app's launch (Robolectric starts none of the manifest's).
 * Each image has _ID n, DATE_ADDED and DATE_MODIFIED n, so a higher id is newer.
 */
class MediaHost private constructor(private val rows: MutableList<Map<String, Any?>>) : ContentProvider() {
    companion object {
        /** Registers a provider over the images; each pair is (id, bucket name), the bucket id is the name. */
        fun install(vararg images: Pair<Int, String>): MediaHost {
            // Files go under DCIM on the emulated external storage, so each DATA path points at a
            // real, readable image.
            val dir = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }
            // Each pair becomes one row; duplicate ids give two rows with the same _ID and the
            // same file, which the later image overwrites.
            val rows = images.map { (id, bucket) ->
                val file = File(dir, "$id.jpg")
                val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
                // The hue id*0.13 gives each image its own colour, e.g. hue 0.26 for id 2;
                // HSBtoRGB uses only the fraction, so hues wrap past 1.
                for (x in 0 until 8) for (y in 0 until 8) image.setRGB(x, y, Color.HSBtoRGB(id * 0.13f, 0.5f, 0.9f))
                ImageIO.write(image, "jpg", file)
                // _ID is held as a String, matching update's comparison with the uri's last
                // segment, while the dates are Ints so query can sort them as numbers.
                mapOf(
                    MediaStore.Images.Media._ID to id.toString(), MediaStore.MediaColumns.DATA to file.path,
                    MediaStore.Images.Media.BUCKET_ID to bucket, MediaStore.Images.Media.BUCKET_DISPLAY_NAME to bucket,
                    MediaStore.Images.Media.DATE_ADDED to id, MediaStore.Images.Media.DATE_MODIFIED to id,
                    MediaStore.Images.Media.DATE_TAKEN to id
                )
            }
            Robolectric.setupContentProvider(PicassoProvider::class.java)
            // The instance itself is put on the authority, so the returned handle shares its rows
            // with what the app reads.
            return MediaHost(rows.toMutableList<Map<String, Any?>>()).also { ShadowContentResolver.registerProviderInternal("media", it) }
        }

        /** A library of n images in one bucket. */
        fun library(n: Int, bucket: String = "Camera") = install(*Array(n) { (it + 1) to bucket })

        /**
         * The primary external volume's images uri; query accepts it as well as
         * EXTERNAL_CONTENT_URI.
         */
        private val PRIMARY = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    }

    /**
     * No setup is needed: the rows come from the constructor.
     */
    override fun onCreate() = true

    /** Answers only "bucket_id=?" selections and "column DESC|ASC" orders, as the app asks. */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        // Any other uri fails with IllegalArgumentException, so an unexpected query shows up in
        // the test.
        require(uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI || uri == PRIMARY) { "not an images query: $uri" }
        var found: List<Map<String, Any?>> = rows
        if (selection != null) {
            require(selection == "bucket_id=?") { "unexpected selection: $selection" }
            // Rows match when their bucket id equals the first argument; a null selectionArgs
            // throws here.
            found = found.filter { it[MediaStore.Images.Media.BUCKET_ID] == selectionArgs!![0] }
        }
        if (sortOrder != null) {
            // The order is split into a column and a direction: "date_added DESC" sorts ids 1, 2,
            // 3 ascending and then reverses them to 3, 2, 1; a one-word order throws here.
            val (column, direction) = sortOrder.split(" ")
            // Values are compared as Long, so the sort is numeric rather than by text.
            found = found.sortedBy { (it[column] as Number).toLong() }
            if (direction.equals("DESC", true)) found = found.reversed()
        }
        // Without a projection every column of the first row is returned; with no rows at all the
        // cursor has no columns.
        val columns = projection ?: rows.firstOrNull()?.keys?.toTypedArray() ?: emptyArray()
        // Columns that a row lacks come out as null.
        return MatrixCursor(columns).apply { found.forEach { row -> addRow(columns.map { row[it] }) } }
    }

    override fun getType(uri: Uri): String? = null
    /**
     * Nothing is deleted, and 0 rows are reported.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    /**
     * Inserts as MediaStore does from Q on: the row's file is RELATIVE_PATH/DISPLAY_NAME on external
     * storage, and openOutputStream on the new uri writes it.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Ids start at 1000 plus the row count: with three installed images the first insert gets
        // 1003.
        val id = 1000 + rows.size
        // values must carry RELATIVE_PATH and DISPLAY_NAME; no folder or file is made here.
        val dir = File(Environment.getExternalStorageDirectory(), values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        val file = File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // The row takes every inserted value, and then the given _ID and DATA, because the
        // right-hand map wins in +.
        rows += values.keySet().associateWith { values.get(it) } +
            mapOf(MediaStore.Images.Media._ID to id.toString(), MediaStore.MediaColumns.DATA to file.path)
        return ContentUris.withAppendedId(uri, id.toLong()).also {
            // The folder and file are made only when an output stream is opened on the returned
            // uri.
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStreamSupplier(it) { dir.mkdirs(); FileOutputStream(file) }
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        // Finds the row by the uri's last segment, e.g. a uri ending in 1003 matches _ID "1003";
        // an unknown id gives -1, and the next line throws.
        val index = rows.indexOfFirst { it[MediaStore.Images.Media._ID] == uri.lastPathSegment }
        // New values are laid over the old ones; columns not given keep their values.
        rows[index] = rows[index] + values!!.keySet().associateWith { values.get(it) }
        // Always reports one row changed.
        return 1
    }
}

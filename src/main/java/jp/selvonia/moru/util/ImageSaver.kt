/*
 * Writes a bitmap as a JPEG into the device's DCIM/Camera folder, registers it with MediaStore,
 * and returns the content Uri, or null on failure. On Android 10 and later it inserts a pending
 * MediaStore row first, streams the JPEG into that row, then clears the pending flag. On earlier
 * versions it writes a file directly and inserts a row that points at the file's path. Both routes
 * name the file after the date's epoch milliseconds.
 */
package jp.selvonia.moru.util

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import timber.log.Timber

class ImageSaver(
    private val resolver: ContentResolver
) {
    fun save(bitmap: Bitmap, title: String, description: String, date: Date): Uri? {
        // The SDK check is the only guard for saveScoped, which is annotated for API Q and uses
        // columns that only exist from Q onward.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Scoped storage (Android 10+)
            saveScoped(bitmap, title, description, date)
        }
        else { // Legacy storage
            saveLegacy(bitmap, title, description, date)
        }
    }

    // --- Legacy storage --------------------------------------------------------------------------

    @Suppress("DEPRECATION")
    private fun saveLegacy(bitmap: Bitmap, title: String, description: String, date: Date): Uri? {

        // get external storage path
        val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        val pictures = File(root, "Camera")

        // get file
        var file = File(pictures, "${date.time}.jpg")
        // Tries up to nine suffixed names when the plain name is taken. With date.time 1700 the
        // names run from 1700_1.jpg to 1700_9.jpg. If every name exists, the loop stops at the _9
        // name and that file is written over.
        var tries = 1
        while (file.exists() && tries < 10) {
            file = File(pictures, "${date.time}_$tries.jpg")
            tries++
        }

        // save bitmap to drive
        try {
            // Creates DCIM/Camera if it is missing, since FileOutputStream cannot create parent
            // directories.
            file.parentFile?.mkdirs()
            // use closes the stream even if compress throws, so the catch below sees a closed
            // file.
            FileOutputStream(file).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)
            }
        }
        catch (e: Exception) {
            Timber.e(e, "Failed to write legacy file")
            // On a failed write, no MediaStore row has been created yet, so returning null leaves
            // nothing to clean up.
            return null
        }

        // pass path to media store
        val metadata = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, title)
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.DESCRIPTION, description)
            put(MediaStore.Images.Media.DATE_TAKEN, date.time)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // The DATA column carries the absolute path, so MediaStore indexes the file already on
            // disk instead of allocating a new one.
            put(MediaStore.Images.Media.DATA, file.absolutePath)
        }
        // insert returns null if the provider rejects the row, and that null is passed straight
        // back to the caller.
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, metadata)
    }

    // --- Scoped storage (Android 10+) ------------------------------------------------------------

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveScoped(bitmap: Bitmap, title: String, description: String, date: Date): Uri? {
        // TODO: possible naming collisions

        // assign name and content type
        val displayName = "${date.time}.jpg"
        val metadata = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.TITLE, title)
            put(MediaStore.Images.Media.DESCRIPTION, description)
            put(MediaStore.Images.Media.DATE_TAKEN, date.time)
        }
        // write to camera path
        val relativeLocation = Environment.DIRECTORY_DCIM + "/Camera"
        metadata.apply {
            put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation)
            // DATE_ADDED is stored in seconds, hence the division of the millisecond clock by
            // 1000.
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            // IS_PENDING = 1 keeps the entry hidden from other apps until the pixels are written
            // and the flag is cleared below.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        // make request
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Without a row there is no Uri to write into, so the save stops here.
        val saveUri = resolver.insert(contentUri, metadata) ?: run {
            Timber.w("MediaStore insert() failed")
            return null
        }
        // write image
        try {
            resolver.openOutputStream(saveUri)?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it)
            }
        }
        catch (e: Exception) {
            Timber.e(e, "Failed to write bitmap")
            // Removes the pending row so a half-written entry does not stay behind after a failed
            // write.
            resolver.delete(saveUri, null, null)
            return null
        }

        // Clearing first makes the update touch only IS_PENDING, leaving the name, path and dates
        // as inserted.
        metadata.clear()
        metadata.put(MediaStore.Images.Media.IS_PENDING, 0)
        // Setting IS_PENDING to 0 publishes the image to the gallery and other apps.
        resolver.update(saveUri, metadata, null, null)
        return saveUri
    }

    // ---------------------------------------------------------------------------------------------

    companion object {
        private const val FOLDER_NAME = "moru"
        /**
         * The compress quality runs from 0 to 100, so 100 is the least lossy JPEG setting.
         */
        private const val JPEG_QUALITY = 100
    }
}

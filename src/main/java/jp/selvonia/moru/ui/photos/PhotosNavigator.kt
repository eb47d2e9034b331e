/*
 * Opens the selection screen from the photos activity for a bucket and start index, so its result
 * comes back to that activity under requestCode.
 */
package jp.selvonia.moru.ui.photos

import javax.inject.Inject
import jp.selvonia.moru.ui.photos.photos.PhotosActivity
import jp.selvonia.moru.ui.photos.selection.SelectionActivity

class PhotosNavigator @Inject constructor(
    private val activity: PhotosActivity
) {

    fun toSelection(bucketId: String?, startIndex: Int, requestCode: Int) {
        activity.startActivityForResult(
            SelectionActivity.createIntent(activity, bucketId, startIndex),
            requestCode
        )
    }
}

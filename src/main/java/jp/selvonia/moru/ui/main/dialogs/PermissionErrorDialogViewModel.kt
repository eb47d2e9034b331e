/*
 * Maps a permission name to the string resources for the error dialog's title and message, using
 * the camera text as the fallback for any permission other than storage.
 */
package jp.selvonia.moru.ui.main.dialogs

import android.Manifest

import androidx.annotation.StringRes

import jp.selvonia.moru.R

class PermissionErrorDialogViewModel(
    permission: String
) {
    /**
     * Both values are fixed at construction, and every branch of init must set both for these vals
     * to compile.
     */
    @get:StringRes
    val titleStringResId: Int
    @get:StringRes
    val messageStringResId: Int

    init {
        when (permission) {
            Manifest.permission.CAMERA -> {
                titleStringResId = R.string.alert_camera_permission_title
                messageStringResId = R.string.alert_camera_permission_message
            }
            Manifest.permission.READ_EXTERNAL_STORAGE -> {
                titleStringResId = R.string.alert_album_permission_title
                messageStringResId = R.string.alert_album_permission_message
            }
            else -> {
                titleStringResId = R.string.alert_camera_permission_title
                messageStringResId = R.string.alert_camera_permission_message
            }
        }
    }
}

/*
 * Finds the URI of the newest image in MediaStore and publishes it through a BehaviorSubject.
 * Storage-permission grants and image-save events are pushed into two PublishSubject sinks. Once
 * both have emitted at least once, every later emission from either one triggers a new query. The
 * query runs on whichever thread pushed into the sink.
 */
package jp.selvonia.moru.service

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.File
import jp.selvonia.moru.ui.main.MainAction

class LatestImageService(val context: Context) :
    ILatestImageService {
    /**
     * Starts with Uri.EMPTY, so subscribers get a value before any query has run.
     */
    private val actionSubjectInternal: BehaviorSubject<MainAction.LatestImageAction> =
        BehaviorSubject.createDefault(
            MainAction.LatestImageAction.DidUpdateLatestImageAction(
                Uri.EMPTY
            )
        )

    override val actionSubject: BehaviorSubject<MainAction.LatestImageAction> = actionSubjectInternal

    override val imageSavedServiceActionSink: PublishSubject<MainAction.RenderServiceAction.DidImageSaveAction> =
        PublishSubject.create()

    override val grantedStorageActionSink: PublishSubject<MainAction.PermissionServiceAction.GrantedStorageAction> =
        PublishSubject.create()

    init {
        // combineLatest waits for one value from each sink; after that, a save or a repeated grant
        // each cause a re-query.
        Observable.combineLatest(
            grantedStorageActionSink,
            imageSavedServiceActionSink,
            BiFunction<MainAction.PermissionServiceAction.GrantedStorageAction, MainAction.RenderServiceAction.DidImageSaveAction, Boolean> { _, _ ->
                return@BiFunction true // サムネを取得させる判断材料は特に無い
            }).map {
            return@map MainAction.LatestImageAction.DidUpdateLatestImageAction(
                getLatestImageUri()
            )
        }.subscribe(actionSubjectInternal)
    }

    private fun getLatestImageUri(): Uri {
        // On Q and above, no bucket filter is applied, so the newest image on the primary volume
        // is chosen. Below Q, only images in the "moru" bucket are considered.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val collection =
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            queryUri(collection, null)
        } else {
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            queryUri(collection, "${MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME}='$bucketDisplayName'")
        }
    }

    @Suppress("DEPRECATION")
    private fun queryUri(images: Uri, selector: String?): Uri {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_TAKEN
        )
        // Sorted by DATE_ADDED descending, so the first row is the newest image; a null cursor
        // yields Uri.EMPTY.
        val cursor = context.contentResolver.query(
            images,
            projection,
            selector,
            null,
            "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC"
        ) ?: return Uri.EMPTY
        if (cursor.count == 0) {
            cursor.close()
            return Uri.EMPTY
        }

        cursor.moveToFirst()
        val pathIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        val uri = Uri.fromFile(File(cursor.getString(pathIndex)))
        cursor.close()
        return uri
    }

    companion object {
        const val bucketDisplayName = "moru"
    }
}

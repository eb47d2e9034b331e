/*
 * Storage grants and image saves go into the two sinks; actionSubject emits the latest-image URI
 * computed from them.
 */
package jp.selvonia.moru.service

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import jp.selvonia.moru.ui.main.MainAction

interface ILatestImageService {
    /**
     * Observable, so consumers cannot push into it.
     */
    val actionSubject: Observable<MainAction.LatestImageAction>
    val grantedStorageActionSink: PublishSubject<MainAction.PermissionServiceAction.GrantedStorageAction>
    val imageSavedServiceActionSink: PublishSubject<MainAction.RenderServiceAction.DidImageSaveAction>
}

/*
 * Turns clicks on the shutter controls into MainAction.ShutterViewAction values on one subject. A
 * throttled view of that subject is exposed as simpleShutterActionStream.
 */
package jp.selvonia.moru.ui.main.shutter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.selvonia.moru.ui.main.MainAction

class ShutterViewSink @Inject constructor() {
    val simpleShutterActionStreamInternal: PublishSubject<MainAction.ShutterViewAction> = PublishSubject.create()
    /**
     * All four actions are throttled together. For example, a shutter click at 0 ms passes, a
     * filter click at 100 ms is dropped, and one at 300 ms passes. Subscribers to the internal
     * subject see every click.
     */
    val simpleShutterActionStream: Observable<MainAction.ShutterViewAction> = simpleShutterActionStreamInternal
        .throttleFirst(250, TimeUnit.MILLISECONDS)

    /**
     * Each click emits a new action instance.
     */
    fun onShutterButtonClicked() =
        simpleShutterActionStreamInternal
            .onNext(MainAction.ShutterViewAction.ShutterButtonAction())

    fun onShowPhotoLibraryClicked() =
        simpleShutterActionStreamInternal
            .onNext(MainAction.ShutterViewAction.ShowPhotoLibraryAction())

    fun onShowRetouchClicked() =
        simpleShutterActionStreamInternal
            .onNext(MainAction.ShutterViewAction.ShowRetouchAction())


    fun onShowFilterClicked() =
        simpleShutterActionStreamInternal
            .onNext(MainAction.ShutterViewAction.ShowFilterAction())

}

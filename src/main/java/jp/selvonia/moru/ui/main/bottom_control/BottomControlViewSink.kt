/*
 * Merges the filter, retouch and shutter sink actions with the close and audition clicks into one
 * MainAction stream. Every source feeds streamInternal, which is exposed read-only as stream.
 * Being a PublishSubject, it keeps nothing, so a subscriber only sees actions sent after it joins.
 */
package jp.selvonia.moru.ui.main.bottom_control

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

import jp.selvonia.moru.ui.main.MainAction
import jp.selvonia.moru.ui.main.filterselection.FilterViewSink
import jp.selvonia.moru.ui.main.retouch.RetouchViewSink
import jp.selvonia.moru.ui.main.shutter.ShutterViewSink

class BottomControlViewSink @Inject constructor(
    val retouchViewSink: RetouchViewSink,
    val filterViewSink: FilterViewSink,
    val shutterViewSink: ShutterViewSink
) {
    private val streamInternal: PublishSubject<MainAction> = PublishSubject.create()
    val stream: Observable<MainAction> = streamInternal

    private val bottomControlActionStream: PublishSubject<MainAction.BottomControlAction> = PublishSubject.create()

    init {
        // Each source subscribes the subject as its observer, so a completion or error from any
        // one of them ends the merged stream for all.
        bottomControlActionStream
            .subscribe(streamInternal)

        filterViewSink.onProgressChangeStream
            .subscribe(streamInternal)
        filterViewSink.changeFilterActionStream
            .subscribe(streamInternal)

        retouchViewSink.changeRetouchStateActionStream
            .subscribe(streamInternal)

        shutterViewSink.simpleShutterActionStream
            .subscribe(streamInternal)
    }

    fun onCloseButtonClicked() {
        bottomControlActionStream.onNext(MainAction.BottomControlAction.CloseAction())
    }

    fun onAbemaAuditionButtonClicked() {
        bottomControlActionStream.onNext(MainAction.BottomControlAction.ShowAbemaAuditionDialogAction())
    }
}

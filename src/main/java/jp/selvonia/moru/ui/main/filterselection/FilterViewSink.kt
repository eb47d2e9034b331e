/*
 * Turns filter clicks and strength changes from the views into MainAction filter actions on two
 * PublishSubject streams, which deliver only to subscribers present at the time of emission.
 */
package jp.selvonia.moru.ui.main.filterselection

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import jp.selvonia.moru.data.FilterInfo
import jp.selvonia.moru.service.IThreadProvider
import jp.selvonia.moru.ui.main.MainAction

class FilterViewSink @Inject constructor(
    val threadProvider: IThreadProvider
) {
    private val changeFilterActionInternal = PublishSubject.create<MainAction.FilterAction.ChangeFilterAction>()
    var changeFilterActionStream: PublishSubject<MainAction.FilterAction.ChangeFilterAction> =
        changeFilterActionInternal

    @Suppress("PrivatePropertyName")
    private val onProgressChangeInternal = PublishSubject.create<MainAction.FilterAction.ChangeStrengthAction>()
    /**
     * Strength actions are delivered on threadProvider's mainCycle scheduler, while filter-change
     * actions reach subscribers on the calling thread.
     */
    val onProgressChangeStream: Observable<MainAction.FilterAction.ChangeStrengthAction> =
        onProgressChangeInternal.observeOn(threadProvider.mainCycle)

    /**
     * Emits on the internal subject, which is the one changeFilterActionStream initially refers
     * to.
     */
    fun onFilterClicked(info: FilterInfo) {
        changeFilterActionInternal.onNext(MainAction.FilterAction.ChangeFilterAction(info))
    }

    fun onProgressChanged(value: Int) {
        onProgressChangeInternal.onNext(MainAction.FilterAction.ChangeStrengthAction(value))
    }
}

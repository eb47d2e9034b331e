/*
 * Maps TemporaryState snapshots pushed into temporaryState onto two bindable message fields. Each
 * subscription, made once at construction, extracts one message and hands it to the subscribe
 * extension with its field as target; the returned disposables are collected in
 * compositeDisposable.
 */
package jp.selvonia.moru.ui.main.preview_area

import androidx.databinding.ObservableField
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import jp.selvonia.moru.ui.main.state.TemporaryState
import jp.selvonia.moru.util.ext.subscribe
import javax.inject.Inject

/**
 * ユーザーに表示される、メッセージに関するViewModel
 */
class MessageViewModel @Inject constructor() {
    val showDirectionalMessage = ObservableField(TemporaryState.RenderViewDirectionalMessage.default)

    val showMessage = ObservableField(TemporaryState.RenderViewMessage.default)

    /**
     * PublishSubject replays nothing, so both fields keep their defaults until a state is pushed.
     */
    val temporaryState: PublishSubject<TemporaryState> = PublishSubject.create()

    private val compositeDisposable = CompositeDisposable()

    init {
        temporaryState.map { it.lastRenderViewDirectionalMessage }
            .let { it.subscribe(showDirectionalMessage) }
            .addTo(compositeDisposable)

        temporaryState.map { it.lastRenderViewMessage }
            .let { it.subscribe(showMessage) }
            .addTo(compositeDisposable)
    }
}

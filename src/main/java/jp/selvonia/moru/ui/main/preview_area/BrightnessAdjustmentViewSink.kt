/*
 * Turns seek-bar changes into ChangeBrightnessAction events on stream.
 */
package jp.selvonia.moru.ui.main.preview_area

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

import jp.selvonia.moru.ui.main.MainAction.BrightnessAction
import jp.selvonia.moru.ui.main.MainAction.BrightnessAction.ChangeBrightnessAction

class BrightnessAdjustmentViewSink @Inject constructor() {

    /**
     * A PublishSubject gives subscribers only the values emitted after they subscribe, and
     * exposing it as a plain Observable keeps callers from pushing into it.
     */
    private val brightnessActionStream = PublishSubject.create<BrightnessAction>()
    val stream: Observable<BrightnessAction> = brightnessActionStream

    fun onBrightnessChanged(value: Int) {
        brightnessActionStream.onNext(ChangeBrightnessAction(value))
    }
}

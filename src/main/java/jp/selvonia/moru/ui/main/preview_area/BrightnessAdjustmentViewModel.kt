/*
 * Turns brightness state events into the bar's progress and visibility, which the bound layout
 * observes.
 */
package jp.selvonia.moru.ui.main.preview_area

import androidx.databinding.ObservableField

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.selvonia.moru.ui.main.state.TemporaryState
import jp.selvonia.moru.util.ext.subscribe

class BrightnessAdjustmentViewModel @Inject constructor() {

    companion object {
        const val TIME_TO_HIDE_MILLS = 3000L
    }

    val state: PublishSubject<TemporaryState.BrightnessAdjustmentState> = PublishSubject.create()
    val isShown = ObservableField<Boolean>(false)
    val progress = ObservableField<Int>(50)

    init {
        // States whose shownTimeMills equals the default state's are ignored and change neither
        // progress nor visibility.
        state.filter {
            it.shownTimeMills != TemporaryState.BrightnessAdjustmentState.default.shownTimeMills
        }.doOnNext {
            progress.set(it.progress)
        }.distinctUntilChanged().switchMap {
            isShown.set(true)
            Observable.timer(TIME_TO_HIDE_MILLS, TimeUnit.MILLISECONDS)
        }.map {
            // The timer's tick is mapped to false and handed to isShown, which hides the bar.
            false
        }.subscribe(isShown)
    }
}

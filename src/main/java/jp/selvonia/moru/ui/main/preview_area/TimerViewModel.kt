/*
 * Derives timer visibility and text from TimerState values pushed into timerState: showTimer
 * follows whether the timer is Started, and timerString gets the Started second value as text.
 */
package jp.selvonia.moru.ui.main.preview_area

import androidx.databinding.ObservableField
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import jp.selvonia.moru.ui.main.state.RunningTimerState
import jp.selvonia.moru.ui.main.state.TimerState
import jp.selvonia.moru.util.ext.subscribe
import javax.inject.Inject

/**
 * Viewmodel of [TimerView]
 *
 * タイマーに関するViewModel
 */
class TimerViewModel @Inject constructor() {
    /**
     * createDefault emits TimerState.default to each new subscriber, so the init subscriptions see
     * a state at once.
     */
    val timerState: BehaviorSubject<TimerState> = BehaviorSubject.createDefault(TimerState.default)

    val timerString = ObservableField<String>()

    val showTimer = ObservableField(false)

    private val compositeDisposable = CompositeDisposable()

    init {
        timerState.map { it.runningTimerState is RunningTimerState.Started }
            .let { it.subscribe(showTimer) }
            .addTo(compositeDisposable)

        // Filtering first makes the cast safe; while the timer is not Started, timerString keeps
        // its last text.
        timerState.filter { it.runningTimerState is RunningTimerState.Started }
            .map { (it.runningTimerState as RunningTimerState.Started).second.toString() }
            .let { it.subscribe(timerString) }
            .addTo(compositeDisposable)
    }
}

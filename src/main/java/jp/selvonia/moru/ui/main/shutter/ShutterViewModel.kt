/*
 * Exposes shutter state to data binding. Rx subjects receive the latest image URI and the timer
 * state, and the init block feeds them into observable fields for the layout. Both subscriptions
 * are held in compositeDisposable, so disposing it ends them together.
 */
package jp.selvonia.moru.ui.main.shutter

import android.content.Context
import android.net.Uri

import androidx.databinding.ObservableField

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

import jp.selvonia.moru.ui.main.state.BackgroundMode
import jp.selvonia.moru.ui.main.state.RunningTimerState
import jp.selvonia.moru.ui.main.state.TimerState
import jp.selvonia.moru.util.ext.subscribe

class ShutterViewModel @Inject constructor(
    val context: Context
) {
    /**
     * A BehaviorSubject starts with a value, so a subscriber gets Uri.EMPTY or the default timer
     * state as soon as it subscribes.
     */
    val latestImageUri: BehaviorSubject<Uri> = BehaviorSubject.createDefault(Uri.EMPTY)
    val timerStateSink: BehaviorSubject<TimerState> = BehaviorSubject.createDefault(TimerState.default)
    val backgroundMode = ObservableField(BackgroundMode.TRANSPARENT)
    val photoLibraryImageUri = ObservableField<Uri>(Uri.EMPTY)

    val isTimerRunning = ObservableField(false)

    val compositeDisposable = CompositeDisposable()

    init {
        // Only a Started running state counts as running, and every other running state maps to
        // false.
        timerStateSink.map { it.runningTimerState is RunningTimerState.Started }
            .subscribe(isTimerRunning)
            .addTo(compositeDisposable)

        latestImageUri.subscribe(
            photoLibraryImageUri
        ).addTo(compositeDisposable)
    }
}

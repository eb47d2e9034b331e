/*
 * Turns activity lifecycle callbacks and volume key releases into main actions. bind feeds these,
 * along with the streams of the four sub-view sinks, into one subject. The streams are
 * PublishSubjects, so actions sent before bind subscribes are lost, and bind must run before
 * onCreate.
 */
package jp.selvonia.moru.ui.main

import android.view.KeyEvent

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.selvonia.moru.di.ActivityScope
import jp.selvonia.moru.ui.main.bottom_control.BottomControlViewSink
import jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewSink
import jp.selvonia.moru.ui.main.preview_area.GestureViewSink
import jp.selvonia.moru.ui.main.top_control.TopControlViewSink

@ActivityScope
class MainViewSink @Inject constructor(
        val topControlViewSink: TopControlViewSink,
        val bottomControlViewSink: BottomControlViewSink,
        val gestureViewSink: GestureViewSink,
        val brightnessAdjustmentViewSink: BrightnessAdjustmentViewSink) {

    private val streamInternal = PublishSubject.create<MainAction>()
    val stream: Observable<MainAction> = streamInternal

    fun onCreate() {
        streamInternal.onNext(MainAction.LifecycleAction.CreateAction())
    }

    fun onResume() {
        streamInternal.onNext(MainAction.LifecycleAction.ResumeAction())
    }

    fun onPause() {
        streamInternal.onNext(MainAction.LifecycleAction.PauseAction())
    }

    /**
     * Key presses act only on release, so a press makes at most one shutter action.
     */
    fun onKeyDown(keyCode: Int) {}

    /**
     * Either volume key works as the shutter, and all other keys are ignored.
     */
    fun onKeyUp(keyCode: Int) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            streamInternal.onNext(MainAction.ShutterViewAction.ShutterButtonAction())
        }
    }

    fun bind(subject: PublishSubject<MainAction>) {
        stream.subscribe(subject)
        // Gesture and brightness actions are forwarded unthrottled, since they may arrive in rapid
        // succession.
        gestureViewSink.stream.subscribe(subject)
        brightnessAdjustmentViewSink.stream.subscribe(subject)

        // Top and bottom controls share one 100 ms window: taps at 0, 50 and 120 ms let only 0 and
        // 120 through.
        Observable.merge(
                topControlViewSink.stream,
                bottomControlViewSink.stream)
                .throttleFirst(100L, TimeUnit.MILLISECONDS)
                .subscribe(subject)
    }
}

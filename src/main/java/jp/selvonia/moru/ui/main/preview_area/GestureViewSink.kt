/*
 * Converts gesture callbacks into GestureViewAction values pushed through one PublishSubject,
 * which consumers read as the stream Observable. A PublishSubject does not replay, so only
 * subscribers present at the moment of a gesture receive its actions.
 */
package jp.selvonia.moru.ui.main.preview_area

import android.graphics.Point
import android.util.Size
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import jp.selvonia.moru.ui.main.MainAction.GestureViewAction
import jp.selvonia.moru.ui.main.MainAction.GestureViewAction.CloseControlAction
import jp.selvonia.moru.ui.main.MainAction.GestureViewAction.FocusAction
import jp.selvonia.moru.ui.main.MainAction.GestureViewAction.ShowBrightnessAdjustmentAction
import jp.selvonia.moru.ui.main.MainAction.GestureViewAction.ShowFilterNameAction
import jp.selvonia.moru.ui.main.state.DirectionalMessageDirection

class GestureViewSink @Inject constructor() {

    /**
     * Kept private so that only these callbacks can emit; stream exposes the same subject without
     * onNext.
     */
    private val streamInternal = PublishSubject.create<GestureViewAction>()
    val stream: Observable<GestureViewAction> = streamInternal

    fun onGestureViewSwipeLeftToRight() {
        streamInternal.onNext(
            ShowFilterNameAction(DirectionalMessageDirection.FROM_LEFT_TO_RIGHT)
        )
    }

    fun onGestureViewSwipeRightToLeft() {
        streamInternal.onNext(
            ShowFilterNameAction(DirectionalMessageDirection.FROM_RIGHT_TO_LEFT)
        )
    }

    /**
     * A tap emits either a single CloseControlAction, or a FocusAction at the tap point followed
     * by ShowBrightnessAdjustmentAction, in that order.
     */
    fun onGestureViewTapped(p: Point, viewSize: Size, shouldCloseControl: Boolean) {
        if (shouldCloseControl) {
            streamInternal.onNext(CloseControlAction())
        } else {
            streamInternal.onNext(FocusAction(p, viewSize))
            streamInternal.onNext(ShowBrightnessAdjustmentAction())
        }
    }

}

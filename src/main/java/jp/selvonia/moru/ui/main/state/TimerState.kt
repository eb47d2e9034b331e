/*
 * Holds the timer's running state and chosen delay, plus a reducer for timer actions; the reducer
 * mutates and returns its first argument, ignores the second, and leaves the state unchanged for
 * any other action.
 */
package jp.selvonia.moru.ui.main.state

import io.reactivex.rxjava3.functions.Function3
import jp.selvonia.moru.ui.main.MainAction

data class TimerState(
    var runningTimerState: RunningTimerState,
    var timerType: TimerType
) {
    companion object {
        /**
         * This is a getter, so each read builds a fresh object that the reducer can mutate without
         * affecting other holders.
         */
        val default get() = TimerState(RunningTimerState.Stopped(), TimerType.None)
        val reducer = Function3<TimerState, TimerState, MainAction, TimerState> { newState, _, action ->
            if (action is MainAction.TimerShutterAction.ChangeTimerResultAction) {
                newState.timerType = action.timerType
            } else if (action is MainAction.TimerShutterAction.ChangeRunningStateAction) {
                newState.runningTimerState = action.state
            }

            newState
        }
    }
}

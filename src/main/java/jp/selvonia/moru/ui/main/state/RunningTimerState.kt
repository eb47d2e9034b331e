/*
 * A timer is either Started, holding a mutable second count, or Stopped.
 */
package jp.selvonia.moru.ui.main.state

sealed class RunningTimerState {
    class Started(var second: Long) :
        RunningTimerState() //経過時間

    class Stopped : RunningTimerState()
}

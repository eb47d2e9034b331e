/*
 * Self-timer delays with their time values, which next() cycles None, T3, T5, T10 and back to
 * None.
 */
package jp.selvonia.moru.ui.main.state

enum class TimerType(val time: Long) {
    None(0L),
    T3(3L),
    T5(5L),
    T10(10L);

    fun next() = when (this) {
        None -> T3
        T3 -> T5
        T5 -> T10
        T10 -> None
    }
}

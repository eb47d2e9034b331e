/*
 * Records whether a screen notch was found and exposes its height, which is zero when none was
 * detected.
 */
package jp.selvonia.moru.ui.common.notch

sealed class NotchInfo {
    class NotDetected: NotchInfo()
    class Detected(val internalHeight: Int): NotchInfo()

    val height
        get() = when(this) {
            is NotDetected -> {
                0
            }
            is Detected -> {
                this.internalHeight
            }
        }

}

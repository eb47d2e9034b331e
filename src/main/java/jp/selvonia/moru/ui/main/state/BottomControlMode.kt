/*
 * Selects which panel the bottom controls show: shutter, filter or retouch.
 */
package jp.selvonia.moru.ui.main.state

enum class BottomControlMode {
    Shutter,
    Filter,
    Retouch
}

/*
 * Picks which settings row the top control shows: the default row or the expanded one.
 */
package jp.selvonia.moru.ui.main.state

enum class TopControlMode {
    DEFAULT,
    EXPANDED
}

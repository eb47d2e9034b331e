/*
 * The filter reducer steps backward for left-to-right, steps forward for right-to-left, and
 * ignores NONE.
 */
package jp.selvonia.moru.ui.main.state

enum class DirectionalMessageDirection {
    NONE,
    FROM_LEFT_TO_RIGHT,
    FROM_RIGHT_TO_LEFT,
}

/*
 * The two background choices for control bars: transparent or white.
 */
package jp.selvonia.moru.ui.main.state

enum class BackgroundMode {
    TRANSPARENT, WHITE;
}

/*
 * Maps each aspect type to background modes for the top and bottom control bars.
 */
package jp.selvonia.moru.ui.main.state

enum class AspectType {
    Aspect34,
    Full,
    Square;

    /**
     * Only Square makes the top white. Aspect34 makes just the bottom white, and Full keeps both
     * transparent.
     */
    val topControlBackground : BackgroundMode
    get() = when(this) {
        Aspect34 -> BackgroundMode.TRANSPARENT
        Full -> BackgroundMode.TRANSPARENT
        Square -> BackgroundMode.WHITE
    }

    val bottomControlBackground : BackgroundMode
    get() = when(this) {
        Aspect34 -> BackgroundMode.WHITE
        Full -> BackgroundMode.TRANSPARENT
        Square -> BackgroundMode.WHITE
    }
}

/*
 * Wraps a value that exists only once the screen size is known.
 */
package jp.selvonia.moru.ui.common

sealed class ScreenSizeDerived<T> {
    class NotDetected<T> : ScreenSizeDerived<T>()
    class Detected<T>(val value: T) : ScreenSizeDerived<T>()
}

/*
 * Immutable four-side float insets with data-class equality, copy and destructuring.
 */
package jp.selvonia.moru.util

data class Padding(val left: Float, val top: Float, val right: Float, val bottom: Float)

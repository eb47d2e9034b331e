/*
 * Holds a screen's pixel density together with its size.
 */
package jp.selvonia.moru.ui.common

import android.util.Size

data class ScreenInfo(
    val density: Float,
    val size: Size
)

/*
 * Holds one preview layout: top, preview and bottom sizes plus two background modes.
 */
package jp.selvonia.moru.ui.common

import jp.selvonia.moru.ui.main.state.BackgroundMode

data class PreviewLayoutData(
    val top: Int,
    val preview: Int,
    val bottom: Int,
    val topControlViewBackgroundMode: BackgroundMode,
    val topControlToggleBackgroundMode: BackgroundMode,
)

/*
 * Applies a Padding given in dp, converting each side to truncated pixels.
 */
package jp.selvonia.moru.util.ext

import android.view.View
import jp.selvonia.moru.util.Padding

fun View.setPadding(padding: Padding) {
    setPadding(
        padding.left.dp,
        padding.top.dp,
        padding.right.dp,
        padding.bottom.dp
    )
}

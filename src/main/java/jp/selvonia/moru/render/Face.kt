/*
 * Holds a face box as fractions of the preview. flipX mirrors it: left 0.2 and right 0.5 become
 * 0.5 and 0.8. getRectInView scales the box to pixels, so 0.25 in a 400-wide view is 100.
 */
package jp.selvonia.moru.render

import android.graphics.RectF
import android.util.SizeF

/**
 * A face found by the native face engine. Its box is given as fractions (0 to 1) of the preview,
 * so it can be placed in a view of any size.
 */
data class Face(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {
    /**
     * The same face in a horizontally mirrored preview.
     */
    fun flipX(): Face = Face(1f - right, top, 1f - left, bottom)

    fun getRectInView(viewSize: SizeF): RectF =
        RectF(left * viewSize.width, top * viewSize.height, right * viewSize.width, bottom * viewSize.height)
}

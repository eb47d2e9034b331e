/*
 * Draws a pill-shaped view filled with a diagonal three-color gradient. On each draw, onDraw
 * builds a new path and paint from the current width and height, so the shape follows any resize.
 */
package jp.selvonia.moru.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import jp.selvonia.moru.R

class CustomBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(
            createPath(width.toFloat(), height.toFloat()),
            createPaint(context, width.toFloat(), height.toFloat())
        )
    }

    private fun createPaint(context: Context, width: Float, height: Float): Paint {
        return Paint().apply {
            isAntiAlias = true
            // The gradient runs from the top-left corner to the bottom-right corner. The stops at
            // 0, 0.41 and 1 put the middle color a little before the midpoint. CLAMP extends the
            // edge colors beyond that span.
            shader = LinearGradient(
                0f, 0f, width, height, intArrayOf(
                    context.getColor(R.color.faceCircleBlueMost),
                    context.getColor(R.color.faceCircleMidPurple),
                    context.getColor(R.color.faceCircleRedMost)
                ),
                floatArrayOf(0f, 0.41f, 1f), Shader.TileMode.CLAMP
            )
        }
    }

    private fun createPath(width: Float, height: Float): Path {
        // A corner radius of half the height makes both short ends fully round. For example, a
        // 200x60 view gets a radius of 30.
        val r = height / 2
        return Path().apply { addRoundRect(0f, 0f, width, height, r, r, Path.Direction.CW) }
    }
}

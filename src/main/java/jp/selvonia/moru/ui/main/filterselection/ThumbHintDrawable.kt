/*
 * Draws a value hint for a seek-bar thumb. A filled circle with an even white shadow is centered
 * on the bounds' top-left corner, and the value is drawn above it. The value is progress shifted
 * by minValue. Color filter and alpha requests are ignored.
 */
package jp.selvonia.moru.ui.main.filterselection

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import jp.selvonia.moru.util.OriginalFontTypeface
import jp.selvonia.moru.util.ext.dpF

class ThumbHintDrawable(context: Context, val hintColor: Int, val minValue: Int) : Drawable() {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var shadowColor = Color.WHITE
    var progress = 0
    private val size = CIRCLE_RADIUS.dpF
    private val textSize = 12f.dpF

    companion object {
        const val BLUR_SIZE = 4.5f
        const val CIRCLE_RADIUS = 9f
        const val TEXT_TOP_FROM_BAR = 16f
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // No impl
    }

    override fun getOpacity() = PixelFormat.OPAQUE

    override fun setAlpha(alpha: Int) {
        // No impl
    }

    init {
        textPaint.typeface = OriginalFontTypeface.getInstance(context.assets).bold
        paint.color = hintColor
        textPaint.color = hintColor
        textPaint.textSize = textSize
        paint.setShadowLayer(BLUR_SIZE.dpF, 0f, 0f, shadowColor)
    }

    override fun draw(canvas: Canvas) {
        // progress is zero-based, so minValue is added back for display; for example, progress 10
        // with minValue -50 shows "-40".
        val text = (progress + minValue).toString()
        canvas.drawCircle(bounds.left.toFloat(), bounds.top.toFloat(), size, paint)
        val textWidth = textPaint.measureText(text)
        // Subtracting half the measured width centers the text on bounds.left, and its baseline
        // sits TEXT_TOP_FROM_BAR dp above bounds.top.
        canvas.drawText(text, bounds.left - 0.5f * textWidth, bounds.top - TEXT_TOP_FROM_BAR.dpF, textPaint)
    }
}

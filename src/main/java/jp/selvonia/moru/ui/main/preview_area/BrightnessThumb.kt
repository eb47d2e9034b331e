/*
 * Thumb for the brightness bar, drawn centered on the bounds' top-left corner. It first clears a
 * circle slightly larger than the brightness icon, then draws the icon over that hole. Finally it
 * draws a triangle icon, rotated at construction, above the icon.
 */
package jp.selvonia.moru.ui.main.preview_area

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable

import jp.selvonia.moru.R
import jp.selvonia.moru.util.ResourceUtil
import jp.selvonia.moru.util.ext.dpF

class BrightnessThumb(context: Context) : Drawable() {

    companion object {
        const val MARGIN_TRIANGLE = 30f
    }

    /**
     * CLEAR mode erases the pixels under the circle to transparent instead of painting over them,
     * so the track is cut away around the icon.
     */
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    private val brightnessIconBitmap = ResourceUtil.getBitmap(context, R.drawable.ic_brightness)
    /**
     * Rotated 90 degrees about its own center once at construction, so draw never repeats the
     * rotation; the final true enables filtering.
     */
    private val triangleIconBitmap = ResourceUtil.getBitmap(context, R.drawable.ic_brightness_triangle).let {
        val matrix = Matrix().apply {
            setRotate(90f, it.width * 0.5f, it.height * 0.5f)
        }
        Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // no impl
    }

    override fun getOpacity() = PixelFormat.OPAQUE

    override fun setAlpha(alpha: Int) {
        // no impl
    }

    override fun draw(canvas: Canvas) {
        val center = PointF(bounds.left.toFloat(), bounds.top.toFloat())
        // The radius is half the icon width plus 1 dp, leaving a 1 dp transparent ring between the
        // icon and the track; with a 24-px icon, the ring starts at 12 px from center.
        canvas.drawCircle(center.x, center.y, brightnessIconBitmap.width * 0.5f + 1f.dpF, clearPaint)
        canvas.drawBitmap(
                brightnessIconBitmap,
                center.x - (brightnessIconBitmap.width * 0.5f),
                center.y - (brightnessIconBitmap.height * 0.5f),
                whitePaint
        )
        // The triangle is centered horizontally and sits MARGIN_TRIANGLE (30) dp above the icon's
        // center.
        canvas.drawBitmap(
                triangleIconBitmap,
                center.x - (triangleIconBitmap.width * 0.5f),
                center.y - (triangleIconBitmap.height * 0.5f) - MARGIN_TRIANGLE.dpF,
                whitePaint
        )
    }
}

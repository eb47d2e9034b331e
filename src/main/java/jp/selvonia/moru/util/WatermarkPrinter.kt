/*
 * Stamps a randomly chosen watermark in place onto the given bitmap, at the rectangle
 * WatermarkHelper derives from the bitmap's size. The bitmap must be mutable, or constructing the
 * Canvas fails.
 */
package jp.selvonia.moru.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Size
import timber.log.Timber

class WatermarkPrinter(val context: Context) {
    fun print(bitmap: Bitmap, onViewSize: Size) {
        val canvas = Canvas(bitmap)

        val watermark = Watermark.random()

        val size = Size(canvas.width, canvas.height)
        val rect = WatermarkHelper.watermarkRect(context, watermark, size)

        Timber.d("LOGO: canvas width ${canvas.width} height ${canvas.height}")
        Timber.d("LOGO: watermarkRect $rect")

        // The watermark is rendered at exactly the rect's size, so drawBitmap copies it without
        // scaling.
        canvas.drawBitmap(watermark.printableBitmap(context, Size(rect.width(), rect.height())), rect.left.toFloat(), rect.top.toFloat(), null)
    }
}

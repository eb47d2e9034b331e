/*
 * Turns a drawable resource into a bitmap, drawing non-bitmap drawables onto an ARGB_8888 canvas
 * of their intrinsic size.
 */
package jp.selvonia.moru.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ResourceUtil {
    /**
     * A drawable resource as a bitmap of its intrinsic size; a bitmap resource is returned as it is.
     */
    fun getBitmap(context: Context, @DrawableRes drawableRes: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableRes)!!
        // A bitmap drawable's own bitmap is returned as it is, not a copy, so changing it changes
        // the drawable.
        if (drawable is BitmapDrawable) return drawable.bitmap
        // The size is the drawable's intrinsic size in pixels for this context's density.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}

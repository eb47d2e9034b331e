/*
 * Lists five watermark variants, each tied to its own light drawable, and turns the chosen
 * drawable into an ARGB_8888 bitmap. The bitmap is either the drawable's intrinsic size or a size
 * the caller gives. WatermarkPrinter picks a variant with random and prints it into the rectangle
 * that WatermarkHelper computes.
 */
package jp.selvonia.moru.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Size
import androidx.annotation.DrawableRes
import jp.selvonia.moru.R
import kotlin.random.Random

enum class Watermark {
    WATERMARK_01,
    WATERMARK_02,
    WATERMARK_03,
    WATERMARK_04,
    WATERMARK_05;

    @get:DrawableRes
    var resourceId: Int = R.drawable.ic_watermark_01_light
        get() = when (this) {
            WATERMARK_01 -> R.drawable.ic_watermark_01_light
            WATERMARK_02 -> R.drawable.ic_watermark_02_light
            WATERMARK_03 -> R.drawable.ic_watermark_03_light
            WATERMARK_04 -> R.drawable.ic_watermark_04_light
            WATERMARK_05 -> R.drawable.ic_watermark_05_light
        }

    /**
     * The bitmap takes the drawable's intrinsic pixel size, and createBitmap throws if either
     * dimension is not positive.
     */
    fun printableBitmap(context: Context): Bitmap {
        val drawable = context.resources.getDrawable(resourceId, null)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        // bitmap をちゃんと描き出すには bounds の指定が必要
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * The drawable is stretched to fill the given size exactly, so the caller must pass a size
     * with the drawable's aspect ratio to avoid distortion.
     */
    fun printableBitmap(context: Context, size: Size): Bitmap {
        val drawable = context.resources.getDrawable(resourceId, null)
        val bitmap = Bitmap.createBitmap(
            size.width,
            size.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        // bitmap をちゃんと描き出すには bounds の指定が必要
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    companion object {
        fun random(): Watermark {
            // The upper bound is exclusive, so the index runs from 0 to size - 1 and covers every
            // constant with equal chance.
            val index = Random.nextInt(0, values().size)
            return values()[index]
        }
    }
}

/*
 * Finds where a watermark goes on an image: a rectangle in the bottom-right corner, in image
 * pixels. The watermark is scaled against a 360-unit reference width on the image's shorter side,
 * keeping its aspect ratio.
 */
package jp.selvonia.moru.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.Size
import android.util.SizeF

class WatermarkHelper {
    companion object {
        fun watermarkRect(context: Context, watermark: Watermark, imageSize: Size): Rect {
            // Dividing by the system density turns the drawable's pixel size back into dp, so the
            // result does not depend on the device's screen.
            val density = Resources.getSystem().displayMetrics.density

            val watermarkRawSize = context.resources.getDrawable(watermark.resourceId, null).let {
                 SizeF(it.intrinsicWidth / density, it.intrinsicHeight / density)
            }

            // The shorter side drives the scaling. For example, a 1080x1920 portrait image with a
            // 120x40 dp watermark gives a width of 1080 * 120/360 = 360 and a height of 40 *
            // 360/120 = 120.
            val watermarkSize = if (imageSize.height > imageSize.width) {
                val scaledWidth = imageSize.width * (watermarkRawSize.width / 360f)

                Size(scaledWidth.toInt(), (watermarkRawSize.height * scaledWidth / watermarkRawSize.width).toInt())
            } else {
                val scaledHeight = imageSize.height * (watermarkRawSize.height / 360f)

                Size((watermarkRawSize.width * scaledHeight / watermarkRawSize.height).toInt(), scaledHeight.toInt())
            }

            // Padding is always based on the width, even for landscape images. A 1080-wide image
            // gets 48, so the example rect is (672, 1752, 1032, 1872).
            val padding = (imageSize.width * (16f/360f)).toInt()

            return Rect(
                imageSize.width - watermarkSize.width - padding,
                imageSize.height - watermarkSize.height - padding,
                imageSize.width - padding,
                imageSize.height - padding
            )
        }

    }
}

@file:JvmName("MLKitFaceHintDetectorKt")

package jp.selvonia.moru.render

import android.util.Size
import androidx.core.util.component1
import androidx.core.util.component2

/**
 * Rotates a one-byte-per-pixel plane clockwise by quadrant times 90 degrees. Quadrants 1 and 3
 * swap width and height. Any quadrant outside 1 to 3 returns src itself.
 */
fun rotateYData(size: Size, src: ByteArray, rotationQuadrant: Int): Pair<Size, ByteArray> {
    val (width, height) = size

    when (rotationQuadrant) {
        1 -> {
            val data = ByteArray(src.size)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // In a 4x3 plane, pixel (0,0) goes to index 2, the top-right of the 3-wide
                    // result.
                    data[x * height + height - y - 1] = src[x + y * width]
                }
            }

            return Size(height, width) to data
        }
        2 -> {
            val data = ByteArray(src.size)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    data[(height - y - 1) * width + width - x - 1] = src[x + y * width]
                }
            }

            return size to data
        }
        3 -> {
            val data = ByteArray(src.size)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    data[(width - x - 1) * height + y] = src[x + y * width]
                }
            }

            return Size(height, width) to data
        }
        else -> return size to src
    }
}

/*
 * Draws a three-line debug caption over the bottom-left of a bitmap. The lines show the filter
 * name with its strength, the parameter map, and the camera side with device and OS version.
 * Callers set the public vars before each print. The device name arrives asynchronously from a
 * lookup started in init, so captions drawn before it resolves show an empty name.
 */
package jp.selvonia.moru.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import com.jaredrummler.android.device.DeviceName
import timber.log.Timber

class DebugTextPrinter(val context: Context) {
    var filterNameInEditor = ""

    // パフォーマンス無視しているので注意
    var parameters: MutableMap<String, Float> = mutableMapOf()
    var strength: Float = 0f
    var isFront: Boolean = false
    private var deviceName = ""

    init {
        // On error the lookup logs it and leaves deviceName empty.
        DeviceName.with(context).request { info, error ->
            if (error != null) {
                Timber.e(error)
                return@request
            }
            deviceName = info.name
        }
    }

    private val texts: List<String>
        get() {
            return listOf<String>(
                listOf(filterNameInEditor, strength).map { it.toString() }.joinToString(" : "),
                parameters.map { "${it.key}: ${it.value}" }.joinToString(" / "),
                "${if (isFront) "Front" else "Back"} - 2.0.2 / ${deviceName} / ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"
            )
        }

    fun print(bitmap: Bitmap) {
        // Canvas writes into the given bitmap directly, so the bitmap must be mutable.
        val canvas = Canvas(bitmap)

        val text = Paint().apply {
            color = Color.WHITE
            textSize = TEXT_SIZE
        }

        val paint = Paint().apply {
            color = Color.BLACK
            style = Paint.Style.FILL
        }

        val texts = this.texts
        texts.forEachIndexed { i, t ->
            val width = text.measureText(t)
            val left = LEFT_OFFSET
            // Lines stack upward from the bottom. Example: height 1000 with 3 lines gives tops of
            // 930, 950 and 970, so the last box ends at 990, 10 px above the edge.
            val top = bitmap.height - BOTTOM_OFFSET - LINE_HEIGHT * (texts.size - i)
            val right = left + width
            val bottom = top + LINE_HEIGHT
            canvas.drawRect(left, top, right, bottom, paint)
            // The baseline sits 20% of a line (4 px) above the box bottom.
            canvas.drawText(t, left, bottom - LINE_HEIGHT * 0.2f, text)
        }
    }

    companion object {
        const val BOTTOM_OFFSET = 10f
        const val LEFT_OFFSET = 10f
        const val LINE_HEIGHT = 20f
        const val TEXT_SIZE = 12f
    }
}

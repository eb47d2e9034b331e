/*
 * Draws rounded corner brackets over each detected face on top of the camera preview. The data
 * binding adapter stores the preview layout state. Once that state is Detected, the adapter also
 * moves the view down by the preview's top offset. Assigning faces triggers a redraw. On each
 * draw, every face rectangle is mapped into view space, using the screen width and the preview
 * height, and its four corners are stroked with pooled paths. Nothing is drawn while the layout
 * state is NotDetected.
 */
package jp.selvonia.moru.ui.main.preview_area

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.util.SizeF
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import jp.selvonia.moru.render.Face
import jp.selvonia.moru.ui.common.PreviewLayoutData
import jp.selvonia.moru.ui.common.ScreenSizeDerived
import jp.selvonia.moru.util.ext.dp

import kotlin.properties.Delegates

class FaceBoundingBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
    companion object {
        @BindingAdapter("previewLayoutData")
        @JvmStatic
        fun setpreviewLayoutData(
            view: FaceBoundingBoxView,
            previewLayoutData: ScreenSizeDerived<PreviewLayoutData>
        ) {
            // Stored before the branch so that draw() also sees a NotDetected state and skips
            // drawing.
            view.previewLayoutData = previewLayoutData
            when (previewLayoutData) {
                is ScreenSizeDerived.Detected -> {
                    // The top value is treated as dp, because changeMarginTopTo converts it to
                    // pixels.
                    view.changeMarginTopTo(previewLayoutData.value.top)
                }

                is ScreenSizeDerived.NotDetected -> {
                    // nop
                }
            }
        }
    }

    var previewLayoutData: ScreenSizeDerived<PreviewLayoutData> =
        ScreenSizeDerived.NotDetected()

    /**
     * Every assignment redraws, even one with an equal list.
     */
    var faces: List<Face> by Delegates.observable(listOf()) { _, _, _ ->
        invalidate()
    }

    private fun changeMarginTopTo(top: Int) {
        // Assumes the parent is a ConstraintLayout, because the cast throws otherwise. Reassigning
        // layoutParams makes the new margin take effect on the next layout pass.
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = top.dp
        }
    }

    /**
     * Four corner paths per face, for ten faces. They are reused on every draw instead of being
     * allocated, and an eleventh face reuses the first face's paths once those are drawn.
     */
    private val paths = Array(8 * 5) { Path() }
    private val paint = Paint().apply {
        // Semi-transparent white, with alpha 120 out of 255.
        color = Color.argb(120, 255, 255, 255)
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 2.dp.toFloat()
        style = Paint.Style.STROKE
    }
    /**
     * Full display size in pixels, read once when the view is constructed.
     */
    private val screenSize = Size(
        Resources.getSystem().displayMetrics.widthPixels,
        Resources.getSystem().displayMetrics.heightPixels
    )

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The local copy lets the smart cast to Detected work on the mutable property.
        val previewLayoutData = previewLayoutData

        if (previewLayoutData is ScreenSizeDerived.Detected) {
            faces.forEachIndexed { index, face ->
                val i = index * 4 % paths.size
                drawBoundingBox(
                    canvas,
                    face.getRectInView(
                        SizeF(
                            screenSize.width.toFloat(),
                            previewLayoutData.value.preview.dp.toFloat()
                        )
                    ),
                    paths.slice(i until i + 4)
                )
            }
        }
    }

    private fun drawBoundingBox(
        canvas: Canvas?,
        face: RectF,
        paths: List<Path>
    ) {
        // The bracket arm is one fifth of the box width, and the corner radius is arm * 0.618 /
        // 1.618, about 0.38 of the arm. For a 200 px wide face, l = 40 and r ≈ 15.3.
        val l = face.width() / 5
        val r = 0.618f * l / 1.618f

        // 左上
        paths.getOrNull(0)?.apply {
            // The paths are reused across frames, so the old segments must be cleared before a new
            // one is built.
            reset()
            moveTo(face.left, face.top + l)
            lineTo(face.left, face.top + r)
            // With the control point on the exact corner, the quadratic curve rounds the turn from
            // the vertical arm to the horizontal arm.
            quadTo(face.left, face.top, face.left + r, face.top)
            lineTo(face.left + l, face.top)
            canvas?.drawPath(this, paint)
        }

        // 右上
        paths.getOrNull(1)?.apply {
            reset()
            // Mirrors the top-left corner: x stays on the right edge, and the horizontal arm runs
            // leftward.
            moveTo(face.right, face.top + l)
            lineTo(face.right, face.top + r)
            quadTo(face.right, face.top, face.right - r, face.top)
            lineTo(face.right - l, face.top)
            canvas?.drawPath(this, paint)
        }

        // 右下
        paths.getOrNull(2)?.apply {
            reset()
            // Measured up from the bottom edge, so the vertical arm rises from the corner.
            moveTo(face.right, face.bottom - l)
            lineTo(face.right, face.bottom - r)
            quadTo(face.right, face.bottom, face.right - r, face.bottom)
            lineTo(face.right - l, face.bottom)
            canvas?.drawPath(this, paint)
        }

        // 左下
        paths.getOrNull(3)?.apply {
            reset()
            moveTo(face.left, face.bottom - l)
            lineTo(face.left, face.bottom - r)
            quadTo(face.left, face.bottom, face.left + r, face.bottom)
            lineTo(face.left + l, face.bottom)
            canvas?.drawPath(this, paint)
        }
    }
}

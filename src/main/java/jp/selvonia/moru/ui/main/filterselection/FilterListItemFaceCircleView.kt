/*
 * Draws a ring filled with a diagonal gradient. The constructor reads the size and line-width
 * attributes, then builds one path and one paint that stay fixed for the life of the view. The
 * path holds two concentric circles wound in opposite directions, so the default winding fill
 * leaves only the band between them. onDraw fills that path with the gradient paint. The 44 and
 * 2.5 defaults are raw pixels, because getDimension returns the default without scaling it.
 */
package jp.selvonia.moru.ui.main.filterselection

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import jp.selvonia.moru.R

class FilterListItemFaceCircleView : View {
    private val metrics = Resources.getSystem().displayMetrics.density

    private val size: Float
    private val circleLineWidth: Float
    private val path: Path
    private var paint: Paint

    /**
     * Converts dp to pixels by multiplying by the system density, e.g. 2 dp at density 3 gives 6
     * px.
     */
    private fun getDp(dp: Float): Float {
        return dp * metrics
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FilterListItemFaceCircleView, defStyle, 0)
        size = array.getDimension(R.styleable.FilterListItemFaceCircleView_size, 44f)
        circleLineWidth = array.getDimension(R.styleable.FilterListItemFaceCircleView_width, 2.5f)
        // The typed array goes back to the pool here, so every attribute must be read above this
        // line.
        array.recycle()
        // This must run after circleLineWidth is assigned, because createPath reads it. For
        // example, size 44 gives centre (22,22), outer radius 22 and inner radius 19.5.
        path = createPath(size, size, size / 2)
        paint = createPaint(context, size, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawPath(path, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }


    private fun createPaint(context: Context, width: Float, height: Float): Paint {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.strokeWidth = 10f
        // The gradient runs from the top-left to the bottom-right corner of the size square, with
        // purple placed 41% of the way along. CLAMP repeats the end colours beyond the corners.
        paint.shader = LinearGradient(
            0f, 0f, width, height,
            intArrayOf( context.getColor(R.color.faceCircleBlueMost), context.getColor(R.color.faceCircleMidPurple), context.getColor(R.color.faceCircleRedMost)),
            floatArrayOf(0f, .41f, 1f),
            Shader.TileMode.CLAMP
        )
        return paint
    }

    private fun createPath(width: Float, height: Float, radius: Float): Path {
        val centerX: Float = width / 2
        val centerY: Float = height / 2

        val smallCR: Float = radius - circleLineWidth

        val path = Path()
        path.addCircle(centerX, centerY, radius, Path.Direction.CW)
        path.addCircle(centerX, centerY, smallCR, Path.Direction.CCW)

        return path
    }

}

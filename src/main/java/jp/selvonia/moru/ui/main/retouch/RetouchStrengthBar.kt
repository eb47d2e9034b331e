/*
 * Seek bar for retouch strength that shows progress shifted by one and draws five dot tick marks
 * over the track. After the default drawing, each dot's area is cleared, then filled with a colour
 * picked by the background mode and by whether the dot is past the current progress. Paints for
 * the dots are built once for each mode and state and then reused. The binding adapters set the
 * strength while raising a flag the listener checks, so changes from code can be told apart from
 * the user's, and they swap the thumb and track drawables when the background mode changes.
 */
package jp.selvonia.moru.ui.main.retouch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import jp.selvonia.moru.R
import jp.selvonia.moru.ui.common.MoruBarPaddingCalculator
import jp.selvonia.moru.ui.main.filterselection.ThumbHintDrawable
import jp.selvonia.moru.ui.main.state.BackgroundMode
import jp.selvonia.moru.util.ext.dpF
import jp.selvonia.moru.util.ext.setPadding

class RetouchStrengthBar : AppCompatSeekBar {
    enum class BarDrawType {
        Background,
        Progress
    }

    /**
     * Read by the listener in RetouchStrengthView, which ignores progress changes while this is
     * true.
     */
    var haltTriggerOnProgressChanged = false

    var backgroundMode = BackgroundMode.TRANSPARENT

    /**
     * Offset between progress and strength: progress 0 is strength 1.
     */
    val minValue = 1

    /**
     * Number of gaps between tick marks. Ticks sit at positions 0 to 4, so five are drawn.
     */
    private val discreteCount = 4

    private val backgroundTickMark: Drawable?

    private val progressTickMark: Drawable?

    private val clearPaint = Paint().apply {
        color = Color.WHITE
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * Filled as needed, with at most four entries, two background modes times two draw types.
     */
    private var paintStore = mutableMapOf<Pair<BackgroundMode, BarDrawType>, Paint>()

    /**
     * For example, progress 2 gives strength 3.
     */
    val strength: Int
        get() = progress + minValue

    /**
     * Inverse of strength: setStrength(3) sets progress to 2.
     */
    fun setStrength(value: Int) {
        progress = value - minValue
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        backgroundTickMark = ResourcesCompat.getDrawable(
            resources,
            R.drawable.view_retouch_strength_bar_tick_background,
            null
        )

        progressTickMark = ResourcesCompat.getDrawable(
            resources,
            R.drawable.view_retouch_strength_bar_tick_progress,
            null
        )

        // invalidate keeps the thumb's progress in step with the bar.
        val drawable = ThumbHintDrawable(context, Color.WHITE, minValue)
        thumb = drawable

        setPadding(MoruBarPaddingCalculator.padding)

        // A software layer draws the view into an offscreen buffer, which the CLEAR and SRC
        // transfer modes of the tick paints need so that they act on the bar's own pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, drawable.paint)
    }

    /**
     * Every redraw request pushes the current progress into the thumb, so its hint follows
     * programmatic changes as well as drags.
     */
    override fun invalidate() {
        super.invalidate()

        val thumb = thumb
        if (thumb is ThumbHintDrawable) {
            thumb.progress = progress
        }
    }

    /**
     * Ticks are drawn after the default drawing, so they lie over the track and over the thumb
     * where they overlap.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawStrengthTickMarks(canvas)
    }

    private fun drawStrengthTickMarks(canvas: Canvas) {
        // A tick is in the background colour when its index is past progress. With progress 2,
        // ticks 0 to 2 use the progress colour and ticks 3 and 4 use the background colour.
        for (i in 0..discreteCount) {
            drawTickMark(canvas, i > progress, i)
        }
    }

    private fun drawTickMark(canvas: Canvas, background: Boolean, position: Int) {
        val type = if (background) BarDrawType.Background else BarDrawType.Progress
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop

        // x = (width - horizontal padding) * position / 4. With width 420 and padding 10 on each
        // side, this gives 0, 100, 200, 300 and 400.
        val x = width.minus(paddingLeft + paddingRight).times(position)
            .div(discreteCount.toFloat())

        // The two tick drawables only decide whether anything is drawn; the dots themselves are
        // plain circles.
        if (backgroundTickMark == null || progressTickMark == null) {
            return
        }

        // save/restoreToCount keep the translation from affecting later drawing.
        val save = canvas.save()
        // Moves to the tick's x and to the vertical centre of the track drawable, offset by the
        // top padding.
        canvas.translate(
            x + paddingLeft,
            paddingTop + progressDrawable.bounds.exactCenterY()
        )

        // Punch out the area first so the tick color is not blended with the bar underneath
        setLayerType(LAYER_TYPE_SOFTWARE, clearPaint)
        canvas.drawCircle(0f, 0f, 2f.dpF, clearPaint)

        val paint = getPaint(backgroundMode, type)
        setLayerType(LAYER_TYPE_SOFTWARE, paint)
        // Same 2dp radius as the clearing circle, so the colour fills exactly the hole just
        // punched.
        canvas.drawCircle(0f, 0f, 2f.dpF, paint)
        canvas.restoreToCount(save)
        // The layer paint is reset after each tick.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun getPaint(backgroundMode: BackgroundMode, barDrawType: BarDrawType): Paint {
        // The map is keyed by the mode and type pair, so changing the background mode needs no
        // cache clearing.
        val cached = paintStore[Pair(backgroundMode, barDrawType)]
        if (cached != null) {
            return cached
        }

        val paint = Paint().apply {
            color = when (backgroundMode) {
                BackgroundMode.TRANSPARENT -> when (barDrawType) {
                    BarDrawType.Background -> context.getColor(R.color.moruBarBackgroundOverTransparent)
                    BarDrawType.Progress -> context.getColor(R.color.moruBarProgressOverTransparent)
                }
                BackgroundMode.WHITE -> when (barDrawType) {
                    BarDrawType.Background -> context.getColor(R.color.moruBarBackgroundOverWhite)
                    BarDrawType.Progress -> context.getColor(R.color.moruBarProgressOverWhite)
                }
            }
            // SRC writes the colour, alpha included, without blending it into the cleared pixels.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        }

        paintStore[Pair(backgroundMode, barDrawType)] = paint

        return paint
    }

    object RetouchStrengthBarBindingObject {
        @JvmStatic
        @BindingAdapter("strength")
        fun setStrength(view: RetouchStrengthBar, strength: Int) {
            // The flag is raised only around setStrength, so the listener callback that
            // setProgress fires during this call is ignored and a bound value is not echoed back
            // to the sink.
            view.haltTriggerOnProgressChanged = true
            view.setStrength(strength)
            view.haltTriggerOnProgressChanged = false

            // Redraws and passes the new progress to the thumb.
            view.invalidate()
        }

        @JvmStatic
        @BindingAdapter("backgroundMode")
        fun setBackgroundMode(view: RetouchStrengthBar, backgroundMode: BackgroundMode) {
            val thumbColor = when (backgroundMode) {
                BackgroundMode.TRANSPARENT -> Color.WHITE
                BackgroundMode.WHITE -> view.context.getColor(R.color.thumbColorLightBlue)
            }
            val progressDrawable = when (backgroundMode) {
                BackgroundMode.TRANSPARENT -> view.context.getDrawable(R.drawable.bar_retouch_strength)
                BackgroundMode.WHITE -> view.context.getDrawable(R.drawable.bar_retouch_strength_background_white)
            }
            val drawable = ThumbHintDrawable(view.context, thumbColor, view.minValue)
            // A fresh thumb is made so it carries the colour for this mode.
            view.setThumb(drawable)

            // Set before invalidate so the next draw picks tick paints for the new mode.
            view.backgroundMode = backgroundMode

            view.progressDrawable = progressDrawable

            view.invalidate()
        }
    }
}

/*
 * Turns raw touches on the preview into swipe and tap callbacks on a GestureViewSink, and sets its
 * own vertical margins from the preview layout. ACTION_DOWN records the press point. A later move
 * then reports at most one horizontal swipe, or ACTION_UP reports a tap if the finger barely
 * moved. Data binding must supply sink, and setState must run, before the first gesture that
 * reaches them, since both are lateinit.
 */
package jp.selvonia.moru.ui.main.preview_area

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import jp.selvonia.moru.ui.common.PreviewLayoutData
import jp.selvonia.moru.ui.common.ScreenSizeDerived
import jp.selvonia.moru.ui.main.MainStateConsumer
import jp.selvonia.moru.ui.main.state.BottomControlMode
import jp.selvonia.moru.ui.main.state.MainState
import jp.selvonia.moru.ui.main.state.TopControlMode
import jp.selvonia.moru.util.ext.dp
import kotlin.jvm.JvmStatic
import kotlin.math.abs

class GestureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), MainStateConsumer {

    companion object {
        /**
         * Pixels of horizontal travel that must be strictly exceeded before a move counts as a
         * swipe.
         */
        const val THRESHOLD_SWIPE_X = 50
        /**
         * Both axes must stay strictly under this many pixels for a tap: a 9 px drift still taps,
         * a 10 px drift does not.
         */
        const val THRESHOLD_TAP_DISTANCE = 10
        @BindingAdapter(value = ["sink"])
        @JvmStatic
        fun setSink(view: GestureView, sink: GestureViewSink) {
            view.sink = sink
        }

        @BindingAdapter(value = ["previewLayoutData"])
        @JvmStatic
        fun setpreviewLayoutData(
            view: GestureView,
            previewLayoutData: ScreenSizeDerived<PreviewLayoutData>
        ) {
            view.previewLayoutData = previewLayoutData
            when (previewLayoutData) {
                is ScreenSizeDerived.NotDetected -> {}
                is ScreenSizeDerived.Detected -> view.changeMarginTo(previewLayoutData.value)
            }
        }
    }

    lateinit var sink: GestureViewSink

    /**
     * Press point of the current gesture. It is cleared once a swipe fires or on release, so one
     * gesture yields at most one swipe or one tap.
     */
    private var startPoint: Point? = null
    private lateinit var state: MainState
    private var previewLayoutData: ScreenSizeDerived<PreviewLayoutData> =
        ScreenSizeDerived.NotDetected()

    override fun setState(state: MainState) {
        this.state = state
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        handleTouchEvent(event)
        // Returning true for every non-null event, ACTION_DOWN included, keeps the gesture's later
        // move and up events coming to this view.
        return true
    }

    private fun handleTouchEvent(event: MotionEvent?) {
        event ?: return
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startPoint = Point(event.x.toInt(), event.y.toInt())
            }
            MotionEvent.ACTION_MOVE -> {
                startPoint?.let {
                    // A positive dx means the finger moved left: going from x 300 to 240 gives dx
                    // 60, which is above 50, so a right-to-left swipe is sent.
                    val dx = it.x - event.x
                    if (abs(dx) > THRESHOLD_SWIPE_X) {
                        startPoint = null
                        // 右から左へスワイプ
                        if (dx > 0) sink.onGestureViewSwipeRightToLeft()
                        // 左から右へのスワイプ
                        if (dx < 0) sink.onGestureViewSwipeLeftToRight()
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                startPoint?.let {
                    val xDiff = abs(it.x - event.x)
                    val yDiff = abs(it.y - event.y)
                    if (xDiff < THRESHOLD_TAP_DISTANCE && yDiff < THRESHOLD_TAP_DISTANCE) {
                        // A tap closes an open control if the bottom mode is not Shutter or the
                        // top mode is not DEFAULT; otherwise the sink turns it into a focus
                        // request.
                        val shouldCloseControl =
                            state.bottomControlMode != BottomControlMode.Shutter ||
                                    state.topControlMode != TopControlMode.DEFAULT
                        sink.onGestureViewTapped(
                            p = Point(event.x.toInt(), event.y.toInt()),
                            viewSize = Size(width, height),
                            shouldCloseControl = shouldCloseControl
                        )
                    }
                    startPoint = null
                }
            }
        }
    }

    /**
     * The cast needs a ConstraintLayout parent, and setting layoutParams again applies the new top
     * and bottom margins.
     */
    private fun changeMarginTo(layoutData: PreviewLayoutData) {
        (layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = layoutData.top.dp
            bottomMargin = layoutData.bottom.dp
            layoutParams = this
        }
    }

}

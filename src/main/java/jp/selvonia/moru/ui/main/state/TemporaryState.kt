/*
 * Groups short-lived view state: the last render-view messages, the focus animation centre, and a
 * brightness adjustment with its progress. Every default getter builds fresh instances, so callers
 * can mutate the var fields or the Point without changing later defaults.
 */
package jp.selvonia.moru.ui.main.state

import android.graphics.Point

data class TemporaryState(
    var lastRenderViewDirectionalMessage: RenderViewDirectionalMessage,
    var lastRenderViewMessage: RenderViewMessage,
    var focusAnimationState: FocusAnimationState,
    var brightnessAdjustmentState: BrightnessAdjustmentState
) {
    companion object {
        val default
            get() =
                TemporaryState(
                    RenderViewDirectionalMessage.default,
                    RenderViewMessage.default,
                    FocusAnimationState.default,
                    BrightnessAdjustmentState.default
                )
    }

    data class BrightnessAdjustmentState(
        val shownTimeMills: Long = System.currentTimeMillis(),
        var progress: Int,
    ) {
        companion object {
            /**
             * The arguments are positional, so shownTimeMills is 0 and progress is 50; the
             * currentTimeMillis default is not used here.
             */
            val default
                get() =
                    BrightnessAdjustmentState(0, 50)
        }
    }

    /**
     * centerPoint is a mutable Point, and a data-class copy() shares the same Point object.
     */
    data class FocusAnimationState(var centerPoint: Point) {
        companion object {
            val default
                get() =
                    FocusAnimationState(Point(0, 0))

        }
    }

    data class RenderViewDirectionalMessage(
        val message: String,
        val direction: DirectionalMessageDirection
    ) {
        companion object {
            val default
                get() =
                    RenderViewDirectionalMessage("", DirectionalMessageDirection.NONE)
        }
    }

    data class RenderViewMessage(val message: String) {
        companion object {
            val default
                get() =
                    RenderViewMessage("")
        }
    }

}

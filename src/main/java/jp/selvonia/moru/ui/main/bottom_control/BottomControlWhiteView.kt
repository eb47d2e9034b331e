/*
 * Sets this bottom control's height from a screen-size-derived value supplied through data
 * binding, either at once or by animating its vertical offset. The binding adapter is the entry
 * point. It compares the new height with heightBefore, applies the first detected height without
 * animation on the next layout pass, and animates every later change. Every path ends in
 * changeLayoutHeightTo, which needs the parent to be a ConstraintLayout.
 */
package jp.selvonia.moru.ui.main.bottom_control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewBottomControlWhiteBinding
import jp.selvonia.moru.ui.common.AspectChangeAnimationDurations
import jp.selvonia.moru.ui.common.ScreenSizeDerived

class BottomControlWhiteView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    val binding: ViewBottomControlWhiteBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_bottom_control_white,
            this,
            true
        )
    /**
     * Holds the last detected height passed through the binding adapter; while it is NotDetected,
     * the next height is applied without animation.
     */
    var heightBefore: ScreenSizeDerived<Int> = ScreenSizeDerived.NotDetected()

    /**
     * The layout height changes only while the view is shifted out of the way. When growing, the
     * height is set first, the view is pushed down by the difference and then slides back. When
     * shrinking, the view slides down first and the height is cut in the end action. Example: 200
     * to 300 sets height 300 and translationY 100, then animates to 0; 300 to 200 animates to 100,
     * then sets 200 and resets to 0. Equal heights take the shrink branch and end unchanged.
     */
    fun animateHeightTo(toHeight: Int, fromHeight: Int) {
        if (fromHeight < toHeight) {
            changeLayoutHeightTo(toHeight)
            translationY = toHeight.toFloat() - fromHeight
            animate()
                .setStartDelay(AspectChangeAnimationDurations.FADE_OUT)
                .setDuration(AspectChangeAnimationDurations.MOVE)
                .translationY(0f)
        } else {
            animate()
                .setStartDelay(AspectChangeAnimationDurations.FADE_OUT)
                .setDuration(AspectChangeAnimationDurations.MOVE)
                .translationY(fromHeight.toFloat() - toHeight)
                .withEndAction {
                    changeLayoutHeightTo(toHeight)
                    translationY = 0f
                }
        }
    }

    fun changeImmediateHeightTo(toHeight: Int) {
        // Defers the change to the next global layout pass and unregisters itself there, so it
        // fires once; if several calls come before that pass, each applies in turn and the last
        // registered height wins.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                changeLayoutHeightTo(toHeight)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun changeLayoutHeightTo(toHeight: Int) {
        // Throws if the parent does not supply ConstraintLayout params; assigning the same object
        // back makes the view lay out again with the new height.
        val previousParams = layoutParams as ConstraintLayout.LayoutParams
        previousParams.height = toHeight
        layoutParams = previousParams
    }

    object BottomControlWhiteViewBindingObject {
        @BindingAdapter("height")
        @JvmStatic
        fun setHeight(view: BottomControlWhiteView, height: ScreenSizeDerived<Int>) {
            // NotDetected heights are ignored, and heightBefore keeps its old value.
            when (height) {
                is ScreenSizeDerived.Detected -> {
                    when (val bf = view.heightBefore) {
                        is ScreenSizeDerived.Detected -> {
                            view.animateHeightTo(height.value, bf.value)
                        }
                        else -> {
                            view.changeImmediateHeightTo(height.value)
                        }
                    }
                    view.heightBefore = height
                }
                else -> return
            }
        }
    }
}

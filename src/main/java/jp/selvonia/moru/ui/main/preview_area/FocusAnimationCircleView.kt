/*
 * Shows a focus ring at a given point and pulses it. The binding adapter hides the view for the
 * point (0,0), or while the ring has zero width. Otherwise it makes the view visible, centres the
 * ring on the point, and starts two chained animations. The outer oval grows from 0.68 to full
 * scale and shrinks back. Meanwhile the whole view fades in and then out. Each restart cancels the
 * previous animators, so a new point restarts both pulses.
 */
package jp.selvonia.moru.ui.main.preview_area

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewFocusAnimationCircleBinding

import kotlin.jvm.JvmStatic

class FocusAnimationCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewFocusAnimationCircleBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_focus_animation_circle,
            this,
            true
        )

    object FocusAnimationCircleViewBindingObject {
        @BindingAdapter("centerPoint")
        @JvmStatic
        fun setCenterPoint(view: FocusAnimationCircleView, centerPoint: Point) {
            // (0,0) is treated as "no point". A zero ring width means the ring has not been laid
            // out yet, so it cannot be centred.
            if ((centerPoint.x == 0 && centerPoint.y == 0) || view.binding.focusRingView.width == 0) {
                view.visibility = INVISIBLE
                return
            }
            view.visibility = VISIBLE

            view.setCenterPoint(centerPoint)
            view.startOvalOutScaleAnimation()
            view.startAlphaAnimation()
        }
    }

    /**
     * Held only so that the next call can cancel a running or chained animation.
     */
    private var ovalOutExpandAnimator: ViewPropertyAnimator? = null

    private var ovalOutContractAnimator: ViewPropertyAnimator? = null

    private var alphaIncreaseAnimator: ViewPropertyAnimator? = null
    private var alphaDecreaseAnimator: ViewPropertyAnimator? = null

    private fun setCenterPoint(centerPoint: Point) {
        binding.focusRingView.apply {
            // Integer halving: with a width of 80 and x = 300, the ring's left edge is 260. A
            // width of 81 also gives 260.
            x = (centerPoint.x.toFloat() - width / 2)
            y = (centerPoint.y.toFloat() - height / 2)
        }
    }

    private fun startOvalOutScaleAnimation() {
        // Both animators are cancelled so that a shrink from an earlier point does not run against
        // the new grow.
        ovalOutExpandAnimator?.cancel()
        ovalOutContractAnimator?.cancel()
        binding.run {
            // The scale is reset first, so every pulse starts from 0.68 even if the earlier pulse
            // was cut off halfway.
            focusOvalOutImageView.scaleX = 0.68f
            focusOvalOutImageView.scaleY = 0.68f
            ovalOutExpandAnimator = focusOvalOutImageView
                .animate()
                .setDuration(400L)
                .setStartDelay(0L)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .withEndAction {
                    // Runs after the 400 ms grow. It waits 200 ms and then shrinks for 400 ms, so
                    // one pulse lasts about 1 s.
                    ovalOutContractAnimator = binding.focusOvalOutImageView
                        .animate()
                        .setDuration(400L)
                        .setStartDelay(200L)
                        .scaleX(0.68f)
                        .scaleY(0.68f)
                }
        }
    }

    private fun startAlphaAnimation() {
        alphaIncreaseAnimator?.cancel()
        alphaDecreaseAnimator?.cancel()
        // Animates this whole FrameLayout, so the fade applies to both the ring and the oval.
        alphaIncreaseAnimator = animate()
            .setDuration(400L)
            .setStartDelay(0L)
            .alpha(1.0f)
            .withEndAction {
                // Mirrors the scale timing: 400 ms fade in, a 200 ms hold, then a 400 ms fade out
                // to fully transparent.
                alphaDecreaseAnimator = animate()
                    .setDuration(400L)
                    .setStartDelay(200L)
                    .alpha(0.0f)
            }
    }
}

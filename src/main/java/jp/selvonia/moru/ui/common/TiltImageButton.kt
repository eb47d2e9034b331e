/*
 * Plays a small wobble on the button once per instance. Five rotations about its centre are
 * chained by start offsets inside one AnimationSet, after an initial 2000 ms pause.
 */
package jp.selvonia.moru.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.widget.ImageButton

class TiltImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageButton(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Stays true for the life of the view, so later calls do nothing, even after the animation has
     * ended.
     */
    private var hasAnimated = false

    fun startTiltAnimationOnce() {
        if (hasAnimated) return
        hasAnimated = true
        // Rotates from 0 to -2 degrees around the view's centre (pivot at half width, half
        // height), running from 2000 ms to 2300 ms.
        val rotateAnimation1 = RotateAnimation(0.0f, -2.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
            startOffset = 2000
            duration = 300
        }
        val rotateAnimation2 = RotateAnimation(-2.0f, 2.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
            // Each step starts when the previous one ends, at 2300, 2450, 2600 and 2750 ms. The
            // wobble therefore finishes at 2900 ms, ending at 0 degrees.
            startOffset = rotateAnimation1.startOffset + rotateAnimation1.duration
            duration = 150
        }
        val rotateAnimation3 = RotateAnimation(2.0f, -2.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
            startOffset = rotateAnimation2.startOffset + rotateAnimation2.duration
            duration = 150
        }
        val rotateAnimation4 = RotateAnimation(-2.0f, 2.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
            startOffset = rotateAnimation3.startOffset + rotateAnimation3.duration
            duration = 150
        }
        val rotateAnimation5 = RotateAnimation(2.0f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
            startOffset = rotateAnimation4.startOffset + rotateAnimation4.duration
            duration = 150
        }
        // Passing true makes all five rotations share the set's interpolator.
        val animationSet = AnimationSet(true).apply {
            addAnimation(rotateAnimation1)
            addAnimation(rotateAnimation2)
            addAnimation(rotateAnimation3)
            addAnimation(rotateAnimation4)
            addAnimation(rotateAnimation5)
        }

        startAnimation(animationSet)
    }
}

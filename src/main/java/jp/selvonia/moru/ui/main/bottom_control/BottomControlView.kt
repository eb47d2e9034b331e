/*
 * A bottom control bar that inflates its data-bound layout into itself and swaps its panels by
 * mode. Data binding passes the mode through setBottomControlMode into changeViews. changeViews
 * fades the shutter in or out and slides the filter, retouch and close-button views into place or
 * out of view. Sliding views share the translations map, so a new slide first finishes the old
 * one; the shutter fade keeps no such record.
 */
package jp.selvonia.moru.ui.main.bottom_control

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewBottomControlBinding
import jp.selvonia.moru.ui.main.state.BottomControlMode

class BottomControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view, which
     * is what lets the findViewById lookups in the toggles find them.
     */
    val binding: ViewBottomControlBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_bottom_control, this, true
    )

    /**
     * Each mode shows exactly one of shutter, filter and retouch, while the close button shows in
     * Filter and Retouch and hides in Shutter; the four animations start independently in the same
     * call.
     */
    private fun changeViews(mode: BottomControlMode) {
        when (mode) {
            BottomControlMode.Shutter -> {
                toggleShutter(true)
                toggleFilter(false)
                toggleRetouch(false)
                toggleCloseButton(false)
            }
            BottomControlMode.Filter -> {
                toggleShutter(false)
                toggleFilter(true)
                toggleRetouch(false)
                toggleCloseButton(true)
            }
            BottomControlMode.Retouch -> {
                toggleShutter(false)
                toggleFilter(false)
                toggleRetouch(true)
                toggleCloseButton(true)
            }
        }
    }

    private fun toggleShutter(show: Boolean) {
        findViewById<View>(R.id.shutter).apply {
            animateCrossDisolve(this, show)
        }
    }

    private fun toggleFilter(show: Boolean) {
        findViewById<View>(R.id.filter).apply {
            animateTranslation(this, show)
        }
    }

    private fun toggleRetouch(show: Boolean) {
        findViewById<View>(R.id.retouch).apply {
            animateTranslation(this, show)
        }
    }

    private fun toggleCloseButton(show: Boolean) {
        findViewById<View>(R.id.close_button).apply {
            animateTranslation(this, show)
        }
    }

    /** The slide last started on each view. */
    private val translations = HashMap<View, Animator>()

    /**
     * Animates only on a real change: showing an INVISIBLE view or hiding a VISIBLE one. Repeat
     * calls do nothing, and a GONE view matches neither branch, so it is never animated. A slide
     * still running is first taken to its end, so a quick switch back sees where it was going.
     */
    private fun animateTranslation(target: View, show: Boolean) {
        // The entry is dropped even when already finished, so the map holds at most one animator
        // per view, and only until the next call on that view.
        translations.remove(target)?.takeIf { it.isRunning }?.end()
        if (show && target.visibility == INVISIBLE) {
            // Visibility runs as an int property inside the same set, so it changes as part of the
            // animation; no duration is set on it, so it keeps the animator default rather than
            // translateYAnimationDuration.
            val v = ObjectAnimator.ofInt(target, "visibility", INVISIBLE, VISIBLE)

            // Starts half the view's height above its resting place: a 120 px tall view begins at
            // translationY -60 and settles at 0 over 250 ms. A view not yet laid out has height 0,
            // so it only fades.
            ObjectAnimator.ofFloat(target, "translationY", -target.height.toFloat() / 2, 0f)
                .apply {
                    duration = translateYAnimationDuration
                    interpolator = DecelerateInterpolator()
                }.let { translateY ->

                    ObjectAnimator.ofFloat(target, "alpha", 0f, 1f).apply {
                        duration = translateYAnimationDuration
                        interpolator = DecelerateInterpolator()
                    }.let { alpha ->
                        AnimatorSet().apply {
                            playTogether(translateY, alpha, v)
                        }
                    }
                }.run {
                    translations[target] = this
                    start()
                }
        } else if (!show && target.visibility == VISIBLE) {
            // Mirrors the show branch: the view rises from 0 to minus half its height while fading
            // out. It ends INVISIBLE, not GONE, so it keeps its layout space and a later show
            // still matches the INVISIBLE check.
            val v = ObjectAnimator.ofInt(target, "visibility", VISIBLE, INVISIBLE)

            ObjectAnimator.ofFloat(target, "translationY", 0f, -target.height.toFloat() / 2)
                .apply {
                    duration = translateYAnimationDuration
                    interpolator = AccelerateInterpolator()
                }.let { translateY ->

                    ObjectAnimator.ofFloat(target, "alpha", 1f, 0f).apply {
                        duration = translateYAnimationDuration
                        interpolator = AccelerateInterpolator()
                    }.let { alpha ->
                        AnimatorSet().apply {
                            playTogether(translateY, alpha, v)
                        }
                    }
                }.run {
                    translations[target] = this
                    start()
                }
        }
    }

    /**
     * Checks no current visibility and records nothing, so each call replays the fade from its
     * start value, even when the view is already in that state.
     */
    private fun animateCrossDisolve(target: View, show: Boolean) {
        if (show) {
            val v = ObjectAnimator.ofInt(target, "visibility", INVISIBLE, VISIBLE)

            ObjectAnimator.ofFloat(target, "alpha", 0f, 1f).apply {
                duration = crossDisolveAnimationDuration
                interpolator = LinearInterpolator()
            }.let { alpha ->
                AnimatorSet().apply {
                    playTogether(alpha, v)
                    // Showing waits 100 ms and then fades in over 100 ms, so the shutter is fully
                    // shown 200 ms after the call; hiding starts at once.
                    startDelay = crossDisolveAnimationDuration
                }

            }.run {
                start()
            }
        } else {
            val v = ObjectAnimator.ofInt(target, "visibility", VISIBLE, INVISIBLE)

            ObjectAnimator.ofFloat(target, "alpha", 1f, 0f).apply {
                duration = crossDisolveAnimationDuration
                interpolator = LinearInterpolator()
            }.let { alpha ->
                AnimatorSet().apply {
                    playTogether(alpha, v)
                }
            }.run {
                start()
            }
        }
    }

    /**
     * Each call adds a fresh listener, which fires on the next layout pass and then removes
     * itself, so the tilt runs once per call and not on later layouts.
     */
    private fun animateAuditionButton() {
        val listener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // レイアウト完了後に一度だけオーディションボタンをチルトさせる
                binding.auditionButton.startTiltAnimationOnce()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Data binding calls these adapters for the named layout attributes; because this object is
     * nested, it may call the private changeViews and animateAuditionButton.
     */
    object BottomControlViewBindingObject {
        @JvmStatic
        @BindingAdapter("model")
        fun setModel(view: BottomControlView, model: BottomControlViewModel?) {
            view.binding.model = model
        }

        @JvmStatic
        @BindingAdapter("sink")
        fun setSink(view: BottomControlView, sink: BottomControlViewSink?) {
            view.binding.sink = sink
        }

        @JvmStatic
        @BindingAdapter("bottom_control_mode")
        fun setBottomControlMode(view: BottomControlView, bottomControlMode: BottomControlMode) {
            view.changeViews(bottomControlMode)
        }

        @JvmStatic
        @BindingAdapter("abema_audition_button_visibility")
        fun setAbemaAuditionButtonVisibility(view: BottomControlView, visibility: Int) {
            // Values other than VISIBLE are applied without queuing a tilt.
            view.binding.auditionButton.setVisibility(visibility)

            if (visibility == VISIBLE) {
                view.animateAuditionButton()
            }
        }
    }

    /**
     * Durations in milliseconds, as ObjectAnimator and AnimatorSet take them.
     */
    companion object {
        val translateYAnimationDuration: Long = 250
        val crossDisolveAnimationDuration: Long = 100
    }
}

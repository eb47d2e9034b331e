/*
 * Resizes the white top-control container whenever a data-bound, screen-size-derived height
 * arrives. The binding adapter ignores heights that are not yet detected. The first detected
 * height is applied without animation at the next global layout, and each later one animates from
 * the height remembered in heightBefore. Growing sets the new layout height first and slides the
 * view from an offset back to zero. Shrinking slides first and sets the height in the end action.
 * heightBefore is the only shared state and is updated after each detected height.
 */
package jp.selvonia.moru.ui.main.top_control

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewTopControlWhiteBinding
import jp.selvonia.moru.ui.common.AspectChangeAnimationDurations
import jp.selvonia.moru.ui.common.ScreenSizeDerived

/**
 * 上部コントロールの白背景のコンテナ。
 * 高さの変更をアニメーションで反映する。
 */
class TopControlWhiteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during construction, so the child views exist before any
     * binding adapter call.
     */
    val binding: ViewTopControlWhiteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_top_control_white, this, true)

    /**
     * 前回設定された高さ。
     * 次に高さを変更する時に、アニメーションさせるか即時に変更するかの判定に使う。
     */
    var heightBefore: ScreenSizeDerived<Int> = ScreenSizeDerived.NotDetected()

    /**
     * fromHeight から toHeight へ高さをアニメーションで変更する。
     */
    fun animateHeightTo(toHeight: Int, fromHeight: Int) {
        if (fromHeight < toHeight) {
            /*
             * 広がる場合は先に高さを変更し、
             * 差分だけずらした位置から元の位置へ戻す。
             */
            changeLayoutHeightTo(toHeight)
            // Example: going from 100 to 160 sets translationY to -60, so the taller view's bottom
            // edge stays at 100, then it slides to 0 after the FADE_OUT delay.
            translationY = (fromHeight - toHeight).toFloat()
            animate()
                .setStartDelay(AspectChangeAnimationDurations.FADE_OUT)
                .setDuration(AspectChangeAnimationDurations.MOVE)
                .translationY(0f)
        } else {
            /*
             * 縮む場合は差分だけずらすアニメーションの後に
             * 高さを変更し、位置を戻す。
             */
            animate()
                .setStartDelay(AspectChangeAnimationDurations.FADE_OUT)
                .setDuration(AspectChangeAnimationDurations.MOVE)
                .translationY(toHeight.toFloat() - fromHeight)
                .withEndAction {
                    // Example: 160 to 100 slides by -60 first, then the height becomes 100 and
                    // translationY resets to 0, so the offset is not applied on top of the smaller
                    // height.
                    changeLayoutHeightTo(toHeight)
                    translationY = 0f
                }
        }
    }

    /**
     * 次のレイアウト完了時に一度だけ、アニメーションせずに高さを変更する。
     */
    fun changeImmediateHeightTo(toHeight: Int) {
        // The listener removes itself in its first callback, so each call sets the height once;
        // several calls before one layout pass each add their own listener.
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    changeLayoutHeightTo(toHeight)
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    private fun changeLayoutHeightTo(height: Int) {
        // The cast requires the parent to be a ConstraintLayout; layout params of any other type
        // throw ClassCastException.
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.height = height
        // Assigning layoutParams back, rather than only mutating height, makes the view request a
        // new layout.
        layoutParams = params
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["height"])
        fun TopControlWhiteView.setHeight(height: ScreenSizeDerived<Int>) {
            when (height) {
                is ScreenSizeDerived.NotDetected -> {
                    /* do nothing */
                }
                is ScreenSizeDerived.Detected -> {
                    // The local copy shadows the mutable property so Kotlin can smart-cast it to
                    // Detected and read value.
                    when (val heightBefore = heightBefore) {
                        is ScreenSizeDerived.NotDetected -> {
                            changeImmediateHeightTo(height.value)
                        }
                        is ScreenSizeDerived.Detected -> {
                            animateHeightTo(height.value, heightBefore.value)
                        }
                    }
                    // Stored after dispatching, so the next call compares against this height;
                    // NotDetected inputs leave the previous height untouched.
                    this.heightBefore = height
                }
            }
        }
    }
}

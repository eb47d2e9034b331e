/*
 * Overlays short-lived, centred text on the preview, driven by data binding. One adapter slides a
 * directional message a short way across the view while it fades in and out; another fades a
 * message in, holds it and fades it out. Each kind keeps the text view it last added, so a new
 * message first removes the previous one of that kind. Plain messages first pass through
 * localizeMessage, which swaps retouch type names for string resources. The vertical margins
 * follow the preview layout once its size is detected.
 */
package jp.selvonia.moru.ui.main.preview_area

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity.CENTER
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import jp.selvonia.moru.R
import jp.selvonia.moru.ui.common.PreviewLayoutData
import jp.selvonia.moru.ui.common.ScreenSizeDerived
import jp.selvonia.moru.ui.main.state.DirectionalMessageDirection
import jp.selvonia.moru.ui.main.state.RetouchType
import jp.selvonia.moru.ui.main.state.TemporaryState.RenderViewDirectionalMessage
import jp.selvonia.moru.ui.main.state.TemporaryState.RenderViewMessage
import jp.selvonia.moru.util.OriginalFontTextView
import jp.selvonia.moru.util.ext.dp
import kotlin.jvm.JvmStatic

class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @BindingAdapter("previewLayoutData")
        @JvmStatic
        fun setpreviewLayoutData(view: MessageView, previewLayoutData: ScreenSizeDerived<PreviewLayoutData>) {
            view.previewLayoutData = previewLayoutData
            when (previewLayoutData) {
                is ScreenSizeDerived.NotDetected -> {}
                is ScreenSizeDerived.Detected -> view.changeMarginTo(previewLayoutData.value)
            }
        }

        @BindingAdapter("model")
        @JvmStatic
        fun setModel(view: MessageView, model: MessageViewModel?) {
            view.model = model
        }

        @BindingAdapter("showDirectionalMessage")
        @JvmStatic
        fun showDirectionalMessage(view: MessageView, message: RenderViewDirectionalMessage) {
            view.showDirectionalMessage(message)
        }

        @BindingAdapter("showMessage")
        @JvmStatic
        fun showMessage(view: MessageView, message: RenderViewMessage) {
            view.showMessage(message)
        }

    }

    private var model: MessageViewModel? = null
    private var previewLayoutData: ScreenSizeDerived<PreviewLayoutData> = ScreenSizeDerived.NotDetected()

    /**
     * The text view last added by showDirectionalMessage, so the next call can remove it and
     * overlapping swipes do not stack messages.
     */
    private var directionalMessageView: OriginalFontTextView? = null
    /**
     * The text view last added by showMessage. It stays a child after its fade-out and is removed
     * only by the next showMessage call.
     */
    private var messageView: OriginalFontTextView? = null

    private fun showDirectionalMessage(message: RenderViewDirectionalMessage) {
        val displayMessage = message.message
        val direction = message.direction
        // The previous message is removed before the empty check, so an empty string still clears
        // the one currently shown.
        directionalMessageView?.apply {
            this@MessageView.removeView(this)
        }
        // 表示するテキストがない場合はreturn
        if (displayMessage == "") return
        // Divisor of the width: the travel distance passX is one tenth of the view width.
        val percent = 10
        val mainMessageView = OriginalFontTextView(context).apply {
            text = displayMessage
            textAlignment = TEXT_ALIGNMENT_CENTER
            setTextSize(COMPLEX_UNIT_SP, 28f)
            setTextColor(Color.WHITE)
            alpha = 0f
        }
        val lpMessageView = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = CENTER
        }
        addView(mainMessageView, lpMessageView)

        //ビューの横幅をピクセルでゲット (translationX takes pixels)
        val xPixels = width

        // Positions derive from width at call time. Before layout the width is 0, so every
        // position is 0 and the text fades without moving.
        val baseX = 0f
        val leftPosX = (-xPixels).toFloat()
        val rightPosX = (xPixels).toFloat()
        val outOfDisplayX = leftPosX

        // Example: width 1080 gives passX 108; left-to-right then enters from -1080, settles at -54
        // and drifts to 54.
        val passX = xPixels.toFloat() / percent
        // スタートX
        val motionStartPositionX: Float
        // 途中地点
        val middlePositionX: Float
        // アニメーション開始時のポジション
        val toPosX: Float

        when (direction) {
            DirectionalMessageDirection.FROM_LEFT_TO_RIGHT -> {
                // The text is centred on baseX and moves right by passX, from -passX/2 to
                // +passX/2.
                motionStartPositionX = baseX - (passX / 2f)
                middlePositionX = motionStartPositionX + passX
                toPosX = outOfDisplayX
            }
            DirectionalMessageDirection.FROM_RIGHT_TO_LEFT -> {
                // Mirror of the left-to-right case: with width 1080 the text enters from 1080,
                // settles at 54 and drifts to -54.
                motionStartPositionX = baseX + (passX / 2f)
                middlePositionX = motionStartPositionX - passX
                toPosX = rightPosX
            }
            else -> {
                // Any other direction keeps every position at 0 and detaches the new view at once,
                // so it is not left on screen.
                motionStartPositionX = baseX
                middlePositionX = baseX
                this@MessageView.removeView(mainMessageView)
                toPosX = baseX
            }
        }
        //AnimatorをmotionStartPositionXまで移動させる
        val startToStartAlpha = ObjectAnimator.ofFloat(mainMessageView, "alpha",
                // from
                0f,
                // to
                1f).apply {
            duration = 80L
            interpolator = LinearInterpolator()
        }
        val startToStartX = ObjectAnimator.ofFloat(mainMessageView, "translationX",
                // from
                toPosX,
                // to
                motionStartPositionX).apply {
            duration = 80L
            interpolator = LinearInterpolator()
        }
        val startToMiddleX = ObjectAnimator.ofFloat(mainMessageView, "translationX",
                // from
                motionStartPositionX,
                // to
                middlePositionX).apply {
            duration = 500L
            interpolator = LinearInterpolator()
        }
        val middleToEndX = ObjectAnimator.ofFloat(mainMessageView, "translationX",
                // from
                middlePositionX,
                // to
                middlePositionX).apply {
            duration = 80L
            interpolator = LinearInterpolator()
        }
        val endToEndAlpha = ObjectAnimator.ofFloat(mainMessageView, "alpha",
                // from
                1f,
                // to
                0f).apply {
            duration = 80L
            interpolator = LinearInterpolator()
        }
        // Phase one, 80 ms: the text fades in while sliding from toPosX to motionStartPositionX.
        val setStartToStartXAndAlpha = AnimatorSet().apply {
            playTogether(startToStartX, startToStartAlpha)
        }
        // Phase two, 500 ms: a linear drift of passX from motionStartPositionX to middlePositionX.
        val setStartToMiddle = AnimatorSet().apply {
            play(startToMiddleX)
        }
        // Phase three, 80 ms: translationX holds at middlePositionX while alpha falls to 0, so the
        // text fades out in place.
        val setMiddleToEnd = AnimatorSet().apply {
            playTogether(middleToEndX, endToEndAlpha)
        }
        // The three phases run one after another, 660 ms in total, after which the listener
        // removes the text view.
        AnimatorSet().apply {
            playSequentially(
                    setStartToStartXAndAlpha,
                    setStartToMiddle,
                    setMiddleToEnd
            )
            //実行
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    this@MessageView.removeView(mainMessageView)
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        // Recorded while the animation is still running, so the next call can remove this view
        // mid-animation.
        directionalMessageView = mainMessageView
    }

    private fun showMessage(message: RenderViewMessage) {
        messageView?.apply {
            this@MessageView.removeView(this)
        }
        // 表示するテキストがない場合はreturn
        if (message.message == "") return
        val mainMessageView = OriginalFontTextView(context).apply {
            // 翻訳処理を挟む
            text = localizeMessage(message.message)
            textAlignment = TEXT_ALIGNMENT_CENTER
            setTextSize(COMPLEX_UNIT_SP, 28f)
            setTextColor(Color.WHITE)
            alpha = 0f
        }
        val lpMessageView = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = CENTER
        }
        addView(mainMessageView, lpMessageView)

        val fadeInAnimation = ObjectAnimator.ofFloat(mainMessageView, "alpha",
                // from
                0f,
                // to
                1f).apply {
            duration = 500L
            interpolator = LinearInterpolator()
        }

        // A 1-to-1 alpha animation that only keeps the text fully visible for 250 ms between the
        // fade-in and the fade-out.
        val showAnimation = ObjectAnimator.ofFloat(mainMessageView, "alpha",
                // from
                1f,
                // to
                1f).apply {
            duration = 250L
            interpolator = LinearInterpolator()
        }

        val disappearAnimation = ObjectAnimator.ofFloat(mainMessageView, "alpha",
                // from
                1f,
                // to
                0f).apply {
            duration = 250L
            interpolator = LinearInterpolator()
        }

        // The sequence totals 500 + 250 + 250 = 1000 ms and has no end listener, so the
        // transparent view remains until replaced.
        AnimatorSet().apply {
            playSequentially(fadeInAnimation, showAnimation, disappearAnimation)
            start()
        }
        messageView = mainMessageView
    }

    /**
     * Compares the message with the name of each RetouchType.allCustom entry by exact equality. A
     * match is replaced with that type's title string resource; any other text is returned
     * unchanged.
     */
    private fun localizeMessage(message: String): String {
        var textMessage = message
        RetouchType.allCustom.forEach { typeString ->
            if (typeString.name == message) {
                textMessage = when(typeString) {
                    RetouchType.All -> resources.getString(R.string.retouch_all_title)
                    RetouchType.BeautifulSkin -> resources.getString(R.string.retouch_beautiful_skin_title)
                    RetouchType.EyeEnlargement -> resources.getString(R.string.retouch_eye_enlargement_title)
                    RetouchType.FaceSlimming -> resources.getString(R.string.retouch_face_slimming_title)
                    RetouchType.SparklyEyes -> resources.getString(R.string.retouch_sparkly_eyes_title)
                    RetouchType.GlossyHair -> resources.getString(R.string.retouch_glossy_hair_title)
                }
            }
        }
        return textMessage
    }

    /**
     * Requires a ConstraintLayout parent, or the cast throws; reassigning layoutParams applies the
     * new top and bottom margins.
     */
    private fun changeMarginTo(layoutData: PreviewLayoutData) {
        (layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = layoutData.top.dp
            bottomMargin = layoutData.bottom.dp
            layoutParams = this
        }
    }

}

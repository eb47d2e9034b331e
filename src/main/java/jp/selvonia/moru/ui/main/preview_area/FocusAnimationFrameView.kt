/*
 * Hosts the focus frame layout, which is inflated through data binding into this FrameLayout. The
 * "model" binding attribute passes a FocusAnimationViewModel on to the inflated binding, and the
 * inflated layout binds to it.
 */
package jp.selvonia.moru.ui.main.preview_area

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewFocusAnimationFrameBinding

import kotlin.jvm.JvmStatic

/**
 * focusモード時に表示するView
 */
class FocusAnimationFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's content becomes a child of this
     * view during construction.
     */
    val binding: ViewFocusAnimationFrameBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_focus_animation_frame,
            this,
            true
        )

    object FocusAnimationViewBindingObject {
        @BindingAdapter("model")
        @JvmStatic
        fun setModel(view: FocusAnimationFrameView, model: FocusAnimationViewModel?) {
            // A null model is passed through as is and clears the binding's viewModel variable.
            view.binding.viewModel = model
        }
    }
}

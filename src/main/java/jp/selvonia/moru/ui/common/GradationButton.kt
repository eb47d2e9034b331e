/*
 * A ConstraintLayout that inflates its gradient button layout into itself and sets the label from
 * the XML text attribute.
 */
package jp.selvonia.moru.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ButtonGradationBinding

class GradationButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ButtonGradationBinding

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.button_gradation, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.GradationButton, defStyleAttr, 0).run {
            // The typed array is recycled right after the string is read. If the attribute is
            // missing, getString returns null, and that null is assigned to the label as is.
            getString(R.styleable.GradationButton_text).also { recycle() }.also {
                binding.buttonLabelTextView.text = it
            }
        }
    }
}

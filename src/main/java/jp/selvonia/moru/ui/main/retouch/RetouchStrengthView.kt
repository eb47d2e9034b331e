/*
 * Wraps the retouch strength bar in a data-bound layout and reports strength changes to the bound
 * sink. The bar's listener forwards a progress change only while the bar's
 * haltTriggerOnProgressChanged flag is false, so values set through the bar's binding adapter are
 * not sent back. Binding adapters pass "model" and "sink" to the inflated binding, and the sink is
 * required.
 */
package jp.selvonia.moru.ui.main.retouch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewRetouchStrengthBinding

class RetouchStrengthView : FrameLayout {

    val binding = DataBindingUtil.inflate<ViewRetouchStrengthBinding>(
        LayoutInflater.from(context),
        R.layout.view_retouch_strength,
        this,
        true
    )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {
        binding.viewRetouchStrengthBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Skipped while the bar's binding adapter is setting a value.
                if (!binding.viewRetouchStrengthBar.haltTriggerOnProgressChanged) {
                    this@RetouchStrengthView.onProgressChanged(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun onProgressChanged(progress: Int) {
        // The progress argument is not used. The bar's strength, progress plus one, is sent
        // instead, and nothing happens when no sink is bound.
        binding.sink?.onRetouchStrengthChanged(binding.viewRetouchStrengthBar.strength)
    }

    object RetouchStrengthViewBindingObject {
        @JvmStatic
        @BindingAdapter("model")
        fun setModel(view: RetouchStrengthView, model: RetouchViewModel?) {
            view.binding.setModel(model)
        }

        @JvmStatic
        @BindingAdapter("sink")
        fun setSink(view: RetouchStrengthView, sink: RetouchViewSink?) {
            // A null sink throws at bind time, so the layout using this view must provide one.
            if (sink == null) {
                throw Exception("RetouchViewSink is not set to RetouchStrengthView in the parent view's xml.")
            }
            view.binding.setSink(sink)
        }
    }
}

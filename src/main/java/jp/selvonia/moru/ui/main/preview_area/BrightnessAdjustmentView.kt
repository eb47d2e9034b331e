/*
 * Inflates the brightness layout into this frame and keeps the binding public so binding adapters
 * can set its model and sink. The view listens to its own inner seek bar.
 */
package jp.selvonia.moru.ui.main.preview_area

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewBrightnessAdjustmentBinding

class BrightnessAdjustmentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), SeekBar.OnSeekBarChangeListener {

    val binding = DataBindingUtil.inflate<ViewBrightnessAdjustmentBinding>(
            LayoutInflater.from(context), R.layout.view_brightness_adjustment,
            this, true
    ).apply {
        brightnessAdjustmentBar.setOnSeekBarChangeListener(this@BrightnessAdjustmentView)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags reach the sink, so progress set from the bound model does not echo back
        // as a brightness action. Changes made before a sink is bound are dropped.
        if (fromUser) binding.sink?.onBrightnessChanged(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // no impl
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // no impl
    }
}

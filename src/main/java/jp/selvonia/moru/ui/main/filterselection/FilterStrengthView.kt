/*
 * Wraps the strength SeekBar in an inflated data-binding layout and turns its progress changes
 * into calls on the bound FilterViewSink. Two binding adapters hand the FilterViewModel and the
 * sink to the inner binding. Until both are set, slider movement is dropped, because
 * onProgressChanged needs the model's strength to decide whether to forward.
 */
package jp.selvonia.moru.ui.main.filterselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.ViewFilterStrengthBinding

class FilterStrengthView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @Suppress("unused")
    constructor(context: Context) : this(context, null)

    /**
     * Inflated and attached while the object is constructed, before init runs, so the listener
     * below can already reach the inner bar.
     */
    val binding: ViewFilterStrengthBinding = DataBindingUtil.inflate<ViewFilterStrengthBinding>(
        LayoutInflater.from(context),
        R.layout.view_filter_strength,
        this,
        true
    )

    init {
        binding.viewFilterStrengthInternal.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    // Both user drags and programmatic progress changes arrive here, since
                    // fromUser is ignored.
                    this@FilterStrengthView.onProgressChanged(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            }
        )
    }

    /**
     * Forwards value only when the model has a strength and it differs from value. With strength
     * 50, a progress of 50 sends nothing while 70 sends 70. A null model, strength or sink also
     * sends nothing.
     */
    fun onProgressChanged(value: Int) {
        binding.model
            ?.strength
            ?.get()
            ?.takeIf { it != value }
            ?.also { binding.sink?.onProgressChanged(value) }
    }

    @Suppress("unused")
    object FilterStrengthViewBindingObject {

        @JvmStatic
        @BindingAdapter("model")
        fun setViewModel(view: FilterStrengthView, viewModel: FilterViewModel?) {
            view.binding.model = viewModel
        }

        @JvmStatic
        @BindingAdapter("sink")
        fun setSink(view: FilterStrengthView, viewSink: FilterViewSink?) {
            view.binding.sink = viewSink
        }
    }
}

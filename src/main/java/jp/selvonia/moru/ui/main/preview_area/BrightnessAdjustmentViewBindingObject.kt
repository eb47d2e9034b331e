/*
 * Data-binding adapters that pass the "model" and "sink" attributes of BrightnessAdjustmentView
 * into its inner binding, null values included.
 */
package jp.selvonia.moru.ui.main.preview_area

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object BrightnessAdjustmentViewBindingObject {

    @JvmStatic
    @BindingAdapter("model")
    fun setModel(view: BrightnessAdjustmentView, model: BrightnessAdjustmentViewModel?) {
        view.binding.model = model
    }

    @JvmStatic
    @BindingAdapter("sink")
    fun setSink(view: BrightnessAdjustmentView, sink: BrightnessAdjustmentViewSink?) {
        view.binding.sink = sink
    }
}

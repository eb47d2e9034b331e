/*
 * Data-binding adapter that maps the "isShown" attribute to BrightnessAdjustmentBar.setShown,
 * logging each value first.
 */
package jp.selvonia.moru.ui.main.preview_area

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import timber.log.Timber

object BrightnessAdjustmentBarBindingObject {

    @JvmStatic
    @BindingAdapter("isShown")
    fun setShown(view: BrightnessAdjustmentBar, isShown: Boolean) {
        Timber.d("BrightnessAdjustmentBar isShown: $isShown")
        view.setShown(isShown)
    }
}

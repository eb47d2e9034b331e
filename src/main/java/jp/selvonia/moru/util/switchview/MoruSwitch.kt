/*
 * A Switch bound two ways to a SwitchBindable through the bindable layout attribute. Values from
 * checkedSink set the checked state, and user toggles are pushed to checkedStreamInternal.
 */
package jp.selvonia.moru.util.switchview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.Switch
import androidx.databinding.BindingAdapter
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.jvm.JvmStatic

/**
 * By default the platform's switchStyle attribute is looked up by name, so the view takes the
 * standard Switch styling.
 */
class MoruSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = Resources.getSystem().getIdentifier("switchStyle", "attr", "android")) : Switch(context, attrs, defStyleAttr) {
    companion object {
        @JvmStatic
        @BindingAdapter("bindable")
        fun setSwitchBindable(view: MoruSwitch, bindable: SwitchBindable) {
            view.bindable = bindable
            view.enableBinding(bindable)
        }
    }

    lateinit var bindable: SwitchBindable

    fun enableBinding(bindable: SwitchBindable) {
        val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            bindable.checkedStreamInternal.onNext(isChecked)
        }

        // distinctUntilChanged skips values equal to the last one applied. The subscription is
        // added to the bindable's CompositeDisposable, so disposing that stops the updates.
        bindable.checkedSink
            .distinctUntilChanged()
            .subscribe {
                // The listener is removed while the sink's value is set, so programmatic changes
                // are not echoed back into the user stream. It is only installed once the
                // BehaviorSubject has delivered its first value.
                setOnCheckedChangeListener { _, _ -> }
                setChecked(it)
                setOnCheckedChangeListener(listener)
            }
            .addTo(bindable.disposable)
    }
}

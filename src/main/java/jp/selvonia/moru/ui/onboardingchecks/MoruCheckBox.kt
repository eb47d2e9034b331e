/*
 * Keeps a CheckBox and a SwitchBindable in step both ways. User toggles are pushed into
 * checkedStreamInternal, and values from checkedSink set the box; the data binding adapter
 * attaches a bindable and ignores null.
 */
package jp.selvonia.moru.ui.onboardingchecks

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.CheckBox
import androidx.databinding.BindingAdapter
import io.reactivex.rxjava3.kotlin.addTo
import jp.selvonia.moru.util.switchview.SwitchBindable

class MoruCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Resources.getSystem().getIdentifier("checkboxStyle", "attr", "android")
) :
    CheckBox(
        context, attrs, defStyleAttr
    ) {

    private lateinit var bindable: SwitchBindable

    fun setBindable(bindable: SwitchBindable) {
        this.bindable = bindable
        val listener = OnCheckedChangeListener { _, isChecked ->
            bindable.checkedStreamInternal.onNext(
                isChecked
            )
        }

        // Repeated values are dropped. The subscription is owned by bindable.disposable, and the
        // toggle listener is only attached once checkedSink first emits.
        bindable.checkedSink
            .distinctUntilChanged()
            .subscribe { nextChecked ->
                setOnCheckedChangeListener(null)
                // The listener is detached around this assignment so the programmatic change is
                // not echoed back into checkedStreamInternal.
                isChecked = nextChecked
                setOnCheckedChangeListener(listener)
            }
            .addTo(bindable.disposable)
    }

    companion object {

        @JvmStatic
        @BindingAdapter("bindable")
        fun setSwitchBindable(view: MoruCheckBox, bindable: SwitchBindable?) {
            view.run {
                if (bindable != null) {
                    setBindable(bindable)
                }
            }
        }
    }
}

/*
 * Holds the display state of one retouch item, keyed by a MoruColor, as observable properties for
 * data binding. Each property is a Kotlin observable delegate that raises its BR change
 * notification only when an assignment actually changes the value, so repeating the same value
 * causes no rebind.
 */
package jp.selvonia.moru.ui.main.retouch

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.selvonia.moru.BR
import jp.selvonia.moru.ui.main.state.BackgroundMode
import jp.selvonia.moru.util.MoruColor
import kotlin.properties.Delegates

/**
 * data bindingするためのretouch itemのstate
 */
class RetouchItemBindableState(
    val moruColor: MoruColor,
) : BaseObservable() {
    @get:Bindable
    var selected: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyPropertyChanged(BR.selected)
        }
    }

    @get:Bindable
    var retouchStrength: Int by Delegates.observable(0) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyPropertyChanged(BR.retouchStrength)
        }
    }

    @get:Bindable
    var showStrength: Boolean by Delegates.observable(true) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyPropertyChanged(BR.showStrength)
        }
    }

    @get:Bindable
    var backgroundColor: Int by Delegates.observable(
        moruColor.defaultForeground(BackgroundMode.WHITE)
    ) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyPropertyChanged(BR.backgroundColor)
        }
    }

    @get:Bindable
    var iconColor: Int? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyPropertyChanged(BR.iconColor)
        }
    }

    @get:Bindable
    var strengthTextColor: Int? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyPropertyChanged(BR.strengthTextColor)
        }
    }

    @get:Bindable
    var selectedBackgroundColor: Int? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyPropertyChanged(BR.selectedBackgroundColor)
        }
    }
}

/*
 * Holds the display state bound in the settings layout: the version label, a debug flag and the
 * on-boarding switch. The on-boarding switch is kept in sync with Preference through its Rx
 * subscription.
 */
package jp.selvonia.moru.ui.settings

import android.content.Context

import androidx.databinding.ObservableBoolean

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

import jp.selvonia.moru.R
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.util.switchview.SwitchBindable

class SettingsViewModel @Inject constructor(
    context: Context,
    preference: Preference
) {
    val version = context.getString(R.string.settings_version) + " 2.0.2"
    val debug = ObservableBoolean(false)

    val onBoardingSwitchBindable = SwitchBindable()
    val compositeDisposable = CompositeDisposable()

    init {
        // Pushes the stored value in first, then writes each value from the switch's stream back
        // to the preference. The subscription lasts until compositeDisposable is disposed.
        onBoardingSwitchBindable.checkedSink.onNext(preference.alwaysShowOnBoarding)
        onBoardingSwitchBindable.checkedStream
            .subscribe { preference.alwaysShowOnBoarding = it }
            .addTo(compositeDisposable)
    }
}

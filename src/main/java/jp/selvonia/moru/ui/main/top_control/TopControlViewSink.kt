/*
 * Turns top-bar button clicks into TopControlAction events on one stream; the settings button also
 * calls the navigator before emitting.
 */
package jp.selvonia.moru.ui.main.top_control

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import jp.selvonia.moru.ui.main.IMainNavigator
import jp.selvonia.moru.ui.main.MainAction.TopControlAction
import jp.selvonia.moru.ui.main.MainAction.TopControlAction.ChangeAspectAction
import jp.selvonia.moru.ui.main.MainAction.TopControlAction.ChangeTimerAction
import jp.selvonia.moru.ui.main.MainAction.TopControlAction.OpenSettingAction
import jp.selvonia.moru.ui.main.MainAction.TopControlAction.ToggleDirectionAction
import jp.selvonia.moru.ui.main.MainAction.TopControlAction.ToggleFlashAction
import jp.selvonia.moru.ui.main.MainAction.TopControlAction.ToggleSettingAction

class TopControlViewSink @Inject constructor(val navigator: IMainNavigator) {
    /**
     * A PublishSubject keeps no history, so actions sent before anything subscribes to stream are
     * lost.
     */
    private val streamInternal = PublishSubject.create<TopControlAction>()

    /**
     * Typed as Observable so collectors can read the actions but cannot emit into them.
     */
    val stream: Observable<TopControlAction> = streamInternal

    fun onToggleButtonClicked() {
        streamInternal.onNext(ToggleSettingAction())
    }

    fun onSettingsButtonClicked() {
        // Navigation runs first, so OpenSettingAction reaches subscribers after navigateToSettings
        // returns.
        navigator.navigateToSettings()
        streamInternal.onNext(OpenSettingAction())
    }

    /**
     * Sends the same ToggleSettingAction as the toggle button.
     */
    fun onCloseButtonClicked() {
        streamInternal.onNext(ToggleSettingAction())
    }

    fun onAspectClicked() {
        streamInternal.onNext(ChangeAspectAction())
    }

    fun onFlashClicked() {
        streamInternal.onNext(ToggleFlashAction())
    }

    fun onDirectionClicked() {
        streamInternal.onNext(ToggleDirectionAction())
    }

    fun onTimerButtonClicked() {
        streamInternal.onNext(ChangeTimerAction())
    }
}

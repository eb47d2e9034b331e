/*
 * Restores the main screen's state from stored preferences and writes its changes back. load()
 * reads the stored filter, timer, retouch, aspect, torch and camera direction values, fills the
 * rest of MainState with fixed starting values, emits the result through outputAction and only
 * then turns on saving. setState, called as a MainStateConsumer, copies those same fields back to
 * preferences. Retouch strengths are kept as a single JSON object string keyed by RetouchType
 * name, in the shape load() parses.
 */
package jp.selvonia.moru.service

import android.net.Uri

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.ui.common.ScreenSizeDerived
import jp.selvonia.moru.ui.main.MainAction
import jp.selvonia.moru.ui.main.MainStateConsumer
import jp.selvonia.moru.ui.main.state.AspectType
import jp.selvonia.moru.ui.main.state.BottomControlMode
import jp.selvonia.moru.ui.main.state.CameraDirection
import jp.selvonia.moru.ui.main.state.FilterState
import jp.selvonia.moru.ui.main.state.MainState
import jp.selvonia.moru.ui.main.state.RemoteConfigState
import jp.selvonia.moru.ui.main.state.RetouchState
import jp.selvonia.moru.ui.main.state.RetouchType
import jp.selvonia.moru.ui.main.state.TemporaryState
import jp.selvonia.moru.ui.main.state.TimerState
import jp.selvonia.moru.ui.main.state.TimerType
import jp.selvonia.moru.ui.main.state.TopControlMode

import org.json.JSONObject

@Singleton
class StatePersistenceService @Inject constructor(
    private val preference: Preference
) : MainStateConsumer {

    /**
     * Emits each loaded state once, to the screen that is open. When that screen's stream lets go,
     * loaded is cleared, so the next screen's states wait for its own load() before being saved.
     */
    private val loadedStates = PublishSubject.create<MainAction.StatePersistenceAction.LoadStateAction>()
    val outputAction: Observable<MainAction.StatePersistenceAction.LoadStateAction> = loadedStates.doOnDispose { loaded = false }

    private var loaded: Boolean = false

    fun load() {
        val filterState =
            FilterState.default
                .apply {
                    currentID = preference.filterID
                    strength = preference.filterStrength
                }
        val timerState =
            TimerState.default.apply {
                // valueOf throws IllegalArgumentException if the stored string is not the name of
                // a TimerType constant; setState writes it with name, so the two sides match.
                timerType = TimerType.valueOf(preference.timerType)
            }
        val retouchState =
            RetouchState.default.apply {
                // Keys are RetouchType names and values are ints, as setState writes them. Types
                // missing from the JSON keep the strengths from the default. Malformed JSON throws
                // JSONException, and an unknown key makes valueOf throw.
                val retouchStrengthSource = JSONObject(preference.retouchStrengths)
                retouchStrengthSource.keys().forEach { key ->
                    retouchStrength[RetouchType.valueOf(key)] = retouchStrengthSource.getInt(key)
                }
            }
        val aspectType =
            AspectType.valueOf(preference.aspectType)
        val flashEnabled =
            preference.isTorchEnabled
        val cameraDirection =
            CameraDirection.valueOf(preference.cameraDirection)
        // Only the persisted fields come from preferences. Control modes, latest image, screen
        // info, temporary state, storage permission, locale and remote config take the fixed
        // values below on every load.
        val state =
            MainState(
                aspectType = aspectType,
                flashEnabled = flashEnabled,
                cameraDirection = cameraDirection,
                topControlMode = TopControlMode.DEFAULT,
                filterState = filterState,
                retouchState = retouchState,
                bottomControlMode = BottomControlMode.Shutter,
                latestImageUri = Uri.EMPTY,
                timerState = timerState,
                screenInfo = ScreenSizeDerived.NotDetected(),
                temporaryState = TemporaryState.default,
                storageGranted =false,
                locale = Locale.getDefault(),
                remoteConfig = RemoteConfigState.defalut
            )
        // A PublishSubject keeps no past value, so the screen must subscribe to outputAction
        // before load() runs, or the restored state is lost.
        loadedStates.onNext(MainAction.StatePersistenceAction.LoadStateAction(state))
        loaded = true
    }

    override fun setState(
        state: MainState
    ) {
        // Until load() has run, each incoming state is ignored, so defaults cannot overwrite the
        // stored values. After that, every call writes all persisted fields, so preferences mirror
        // the last state received.
        if (!loaded) return
        preference.timerType = state.timerState.timerType.name
        preference.aspectType = state.aspectType.name
        preference.isTorchEnabled = state.flashEnabled

        preference.cameraDirection = state.cameraDirection.name

        preference.filterID = state.filterState.currentID
        preference.filterStrength = state.filterState.strength

        // Maps each RetouchType name to its strength and wraps the map in a JSONObject. For
        // example, two types set to 30 and 50 become a two-key object that load() reads back.
        val retouchStrengthJSONObject = mutableMapOf<String, Any>()
            .apply {
                state.retouchState.retouchStrength.forEach { (t, u) ->
                    set(t.name, u)
                }
            }
            .let { JSONObject(it) }
        preference.retouchStrengths = retouchStrengthJSONObject.toString()
    }


}

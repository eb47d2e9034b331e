/*
 * Keeps the main camera screen's UI state in one mutable data class and folds each MainAction into
 * it. idle() supplies the starting values, and reducer takes (new, old, action). The reducer first
 * runs the filter, timer and retouch sub-reducers, then sets fields on `new` according to the
 * action type, reading toggles from `old`. It returns the same `new` object it changed, and it
 * also changes the nested temporaryState and remoteConfig objects in place.
 */
package jp.selvonia.moru.ui.main.state

import android.net.Uri
import io.reactivex.rxjava3.functions.Function3
import java.util.Locale
import jp.selvonia.moru.ui.common.ScreenInfo
import jp.selvonia.moru.ui.common.ScreenSizeDerived
import jp.selvonia.moru.ui.main.MainAction

data class MainState(
    var aspectType: AspectType,

    var flashEnabled: Boolean,

    var cameraDirection: CameraDirection,

    var topControlMode: TopControlMode,

    var filterState: FilterState,

    var retouchState: RetouchState,

    var bottomControlMode: BottomControlMode,

    var latestImageUri: Uri,

    var timerState: TimerState,

    var screenInfo: ScreenSizeDerived<ScreenInfo>,

    var temporaryState: TemporaryState,

    var storageGranted: Boolean,

    var locale: Locale,

    var remoteConfig: RemoteConfigState
) {
    companion object {
        /**
         * Starting values are a 3:4 aspect, the front camera, flash off, Uri.EMPTY as the latest
         * image, an undetected screen size, no storage grant, and the device locale at the moment
         * of the call.
         */
        fun idle(): MainState = MainState(
            aspectType = AspectType.Aspect34,
            flashEnabled = false,
            cameraDirection = CameraDirection.Front,
            topControlMode = TopControlMode.DEFAULT,
            filterState = FilterState.default,
            retouchState = RetouchState.default,
            bottomControlMode = BottomControlMode.Shutter,
            latestImageUri = Uri.EMPTY,
            timerState = TimerState.default,
            screenInfo = ScreenSizeDerived.NotDetected(),
            temporaryState = TemporaryState.default,
            storageGranted = false,
            locale = Locale.getDefault(),
            remoteConfig = RemoteConfigState.defalut
        )

        /**
         * The order is new first and old second. Toggle cases compute from `old`, so a flip is
         * always relative to the previous state, whatever `new` already holds.
         */
        val reducer = Function3<MainState, MainState, MainAction, MainState> { new, old, action ->

            new.filterState = FilterState.reducer.apply(new.filterState, old.filterState, action)
            // The sub-reducers run before the `when`. This means that cases reading
            // new.filterState or new.retouchState, such as the filter-name messages, see the
            // values after the sub-reducers ran.
            new.timerState = TimerState.reducer.apply(new.timerState, old.timerState, action)
            new.retouchState = RetouchState.reducer.apply(new.retouchState, old.retouchState, action)

            // Holds the retouch state produced by the sub-reducer before any case can reassign
            // new.retouchState. Only SelectRetouchTypeAction reads it.
            val nextRetouchState = new.retouchState

            when(action) {
                is MainAction.StatePersistenceAction.LoadStateAction -> {
                    // Loading copies aspect, flash, direction, filter, retouch and timer from the
                    // saved state. This overrides the sub-reducer results for those three
                    // sub-states, and every other field keeps its current value.
                    new.aspectType = action.state.aspectType
                    new.flashEnabled = action.state.flashEnabled
                    new.cameraDirection = action.state.cameraDirection
                    new.filterState = action.state.filterState
                    new.retouchState = action.state.retouchState
                    new.timerState = action.state.timerState
                }

                is MainAction.ScreenSizeAction -> {
                    // Replaces NotDetected (or an earlier Detected value) with the reported screen
                    // info.
                    new.screenInfo = ScreenSizeDerived.Detected(action.screenInfo)
                }

                is MainAction.GestureViewAction.CloseControlAction -> {
                    new.topControlMode = TopControlMode.DEFAULT
                    new.bottomControlMode = BottomControlMode.Shutter
                }

                is MainAction.GestureViewAction.ShowFilterNameAction -> {
                    // If there is no current filter or it has no info, the safe-call chain falls
                    // back to an empty message instead of failing.
                    new.temporaryState.lastRenderViewDirectionalMessage =
                        TemporaryState.RenderViewDirectionalMessage(
                            message = new.filterState.currentFilter?.info?.displayName.orEmpty(),
                            direction = action.directioin
                        )
                }

                is MainAction.GestureViewAction.FocusAction -> {
                    new.temporaryState.focusAnimationState = TemporaryState.FocusAnimationState(
                        centerPoint = action.point
                    )
                }

                is MainAction.GestureViewAction.ShowBrightnessAdjustmentAction -> {
                    // Opening the brightness control always resets progress to the midpoint of 50,
                    // not to the last value the user chose.
                    new.temporaryState.brightnessAdjustmentState =
                        TemporaryState.BrightnessAdjustmentState(progress = 50)
                }

                is MainAction.BrightnessAction.ChangeBrightnessAction -> {
                    new.temporaryState.brightnessAdjustmentState =
                        TemporaryState.BrightnessAdjustmentState(
                            progress = action.brightness
                        )
                }

                is MainAction.TopControlAction.ToggleSettingAction -> {
                    // Example: if old is DEFAULT the result is EXPANDED, and if old is EXPANDED
                    // the result is DEFAULT.
                    new.topControlMode = when (old.topControlMode) {
                        TopControlMode.DEFAULT -> TopControlMode.EXPANDED
                        TopControlMode.EXPANDED -> TopControlMode.DEFAULT
                    }
                }

                is MainAction.TopControlAction.ChangeAspectAction -> {
                    // Cycles through the three aspects, so Aspect34 goes to Full, then Square,
                    // then back to Aspect34 after three presses.
                    new.aspectType = when (old.aspectType) {
                        AspectType.Aspect34 -> AspectType.Full
                        AspectType.Full -> AspectType.Square
                        AspectType.Square -> AspectType.Aspect34
                    }
                }

                is MainAction.TopControlAction.ToggleFlashAction -> {
                    new.flashEnabled = !old.flashEnabled
                }

                is MainAction.TopControlAction.ToggleDirectionAction -> {
                    // Flipping the camera also resets brightness to 50. This mutates the existing
                    // brightnessAdjustmentState object instead of building a new one.
                    new.cameraDirection = old.cameraDirection.inverse
                    // XXX: set default brightness when dir is changed.
                    new.temporaryState.brightnessAdjustmentState.progress = 50
                }

                is MainAction.TopControlAction.OpenSettingAction -> {
                    // Opening settings collapses the top control back to DEFAULT.
                    new.topControlMode = TopControlMode.DEFAULT
                }

                is MainAction.BottomControlAction.CloseAction -> {
                    // Every branch yields Shutter, so closing returns to Shutter from any bottom
                    // mode.
                    new.bottomControlMode = when(old.bottomControlMode) {
                        BottomControlMode.Retouch -> BottomControlMode.Shutter
                        BottomControlMode.Filter -> BottomControlMode.Shutter
                        else -> BottomControlMode.Shutter
                    }
                }

                is MainAction.ShutterViewAction.ShowFilterAction -> {
                    // Switches the bottom panel to the filter list and shows the current filter's
                    // display name, falling back to an empty message.
                    new.bottomControlMode = BottomControlMode.Filter
                    new.temporaryState.lastRenderViewMessage = TemporaryState.RenderViewMessage(
                        message = new.filterState.currentFilter?.info?.displayName.orEmpty()
                    )
                }

                is MainAction.ShutterViewAction.ShowRetouchAction -> {
                    // Switches to the retouch panel and shows the enum name of the currently
                    // selected retouch type.
                    new.bottomControlMode = BottomControlMode.Retouch
                    new.temporaryState.lastRenderViewMessage = TemporaryState.RenderViewMessage(
                        message = new.retouchState.selectedRetouchType.name
                    )
                }

                is MainAction.RetouchAction.SelectRetouchTypeAction -> {
                    // Uses the state captured after the retouch sub-reducer, so the message names
                    // the type just selected.
                    new.temporaryState.lastRenderViewMessage = TemporaryState.RenderViewMessage(
                        message = nextRetouchState.selectedRetouchType.name
                    )
                }

                is MainAction.FilterAction.ChangeFilterAction -> {
                    new.temporaryState.lastRenderViewMessage = TemporaryState.RenderViewMessage(
                        message = new.filterState.currentFilter?.info?.displayName.orEmpty()
                    )
                }

                is MainAction.LatestImageAction.DidUpdateLatestImageAction -> {
                    new.latestImageUri = action.uri
                }

                is MainAction.PermissionServiceAction.GrantedStorageAction -> new.storageGranted =
                    true

                is MainAction.PermissionServiceAction.CannotUseStorageAction -> new.storageGranted =
                    false

                is MainAction.LocaleAction.ApplyLocaleAction -> {
                    new.locale = action.locale
                }

                is MainAction.RemoteConfigAction.AbemaTvProjectAction -> {
                    // Writes into the existing remoteConfig object, so any other holder of that
                    // object sees the change too.
                    new.remoteConfig.abemaTvProject = action.shouldShow
                }

                else -> Unit
            }

            // For actions caught by `else`, only the sub-reducer results differ from the incoming
            // `new`.
            new
        }
    }
}

/*
 * Defines the events of the main screen, grouped by source into sealed subfamilies such as
 * lifecycle, timer, permissions, filters, retouch, and the top, shutter and gesture controls.
 * Because the hierarchy is sealed, the compiler can check a when over MainAction or any subfamily
 * for exhaustiveness. Subtypes that also implement Result can be passed wherever a Result is
 * expected; the rest are only MainAction values. Data classes compare by their fields, while plain
 * classes compare by identity, so two separately created plain actions are never equal.
 */
package jp.selvonia.moru.ui.main

import android.graphics.Point
import android.net.Uri
import android.util.Size
import java.util.Locale
import jp.selvonia.moru.data.Filter
import jp.selvonia.moru.data.FilterInfo
import jp.selvonia.moru.ui.Result
import jp.selvonia.moru.ui.common.ScreenInfo
import jp.selvonia.moru.ui.main.state.DirectionalMessageDirection
import jp.selvonia.moru.ui.main.state.MainState
import jp.selvonia.moru.ui.main.state.RetouchType
import jp.selvonia.moru.ui.main.state.RunningTimerState
import jp.selvonia.moru.ui.main.state.TimerType

sealed class MainAction {

    class ScreenSizeAction(val screenInfo: ScreenInfo) : MainAction(), Result

    class UpdateDebugFilterAction(val filters: List<Filter>) : MainAction(), Result

    sealed class LifecycleAction : MainAction() {
        class CreateAction : LifecycleAction()
        class ResumeAction : LifecycleAction()
        class PauseAction : LifecycleAction()
    }

    /**
     * Only ChangeRunningStateAction and ChangeTimerResultAction are Results; the two data-free
     * actions are plain MainActions.
     */
    sealed class TimerShutterAction : MainAction() {
        class TriggerShutterAction : TimerShutterAction()
        class EmptyAction : TimerShutterAction()
        class ChangeRunningStateAction(val state: RunningTimerState) :
            TimerShutterAction(), Result

        class ChangeTimerResultAction(val timerType: TimerType) :
            TimerShutterAction(), Result
    }

    sealed class LocaleAction : MainAction() {
        /**
         * Two instances with equal locales are equal and share a hash code.
         */
        data class ApplyLocaleAction(val locale: Locale) : LocaleAction(), Result
    }

    sealed class BrightnessAction : MainAction() {
        /**
         * No range is enforced here, so any Int is accepted.
         */
        data class ChangeBrightnessAction(val brightness: Int) : BrightnessAction(),
            Result
    }

    sealed class OrientationServiceAction : MainAction() {
        /**
         * The orientation is a raw Int with no check, and unlike most neighbours this action is
         * not a Result.
         */
        class OrientationChangeAction(val orientation: Int) : OrientationServiceAction()
    }

    sealed class LatestImageAction : MainAction() {
        class DidUpdateLatestImageAction(val uri: Uri) : LatestImageAction(), Result
    }

    sealed class BottomControlAction : MainAction() {
        class CloseAction : BottomControlAction(), Result
        class ShowAbemaAuditionDialogAction : BottomControlAction()
    }

    /**
     * DidImageSaveAction is not a Result, while CameraReadyAction is.
     */
    sealed class RenderServiceAction : MainAction() {
        class DidImageSaveAction : RenderServiceAction()
        class CameraReadyAction : RenderServiceAction(), Result
    }

    /**
     * The three data-free request and dialog actions are not Results; the grant and storage
     * outcomes are.
     */
    sealed class PermissionServiceAction : MainAction() {
        class EmptyAction : PermissionServiceAction()
        class DialogOpenAction : PermissionServiceAction()
        class AllPermissionRequestAction : PermissionServiceAction()
        class GrantedCameraAction : PermissionServiceAction(), Result
        class GrantedStorageAction : PermissionServiceAction(), Result
        class CannotUseStorageAction : PermissionServiceAction(), Result
    }

    /**
     * IMainNavigator.actionStream emits this type, and its only subtype carries no data, so
     * subscribers can react to its type alone.
     */
    sealed class NavigatorAction : MainAction() {
        class ShowCannotLaunchPhotosWithPermissionAction : NavigatorAction()
    }

    sealed class StatePersistenceAction : MainAction() {
        /**
         * Carries a complete MainState rather than a single field change.
         */
        class LoadStateAction(val state: MainState) : StatePersistenceAction(), Result
    }

    sealed class RemoteConfigAction : MainAction() {
        data class AbemaTvProjectAction(val shouldShow: Boolean) : RemoteConfigAction(), Result
    }

    sealed class FilterAction : MainAction() {
        data class ChangeStrengthAction(val value: Int) : FilterAction(), Result
        data class ChangeFilterAction(val info: FilterInfo) : FilterAction(), Result
        data class LoadBuiltInFilterAction(val filters: List<Filter>) : FilterAction(), Result
    }

    sealed class RetouchAction : MainAction() {
        /**
         * Names the RetouchType alongside the strength, so one action fully identifies which
         * retouch setting changes.
         */
        data class ChangeRetouchStrengthAction(
            val type: RetouchType,
            val strength: Int
        ) : RetouchAction(), Result

        data class SelectRetouchTypeAction(val type: RetouchType) : RetouchAction(), Result
    }

    sealed class TopControlAction : MainAction() {
        class ToggleDirectionAction : TopControlAction(), Result
        class ToggleSettingAction : TopControlAction(), Result
        class ToggleFlashAction : TopControlAction(), Result
        /**
         * This is the only top-control action that is not also a Result.
         */
        class ChangeTimerAction : TopControlAction()
        class ChangeAspectAction : TopControlAction(), Result
        class OpenSettingAction : TopControlAction(), Result
    }

    sealed class ShutterViewAction : MainAction() {
        /**
         * ShutterButtonAction and ShowPhotoLibraryAction are not Results.
         */
        class ShutterButtonAction : ShutterViewAction()
        class ShowFilterAction : ShutterViewAction(), Result
        class ShowRetouchAction : ShutterViewAction(), Result
        class ShowPhotoLibraryAction : ShutterViewAction()
    }

    sealed class GestureViewAction : MainAction() {
        /**
         * The point has meaning only relative to viewSize, so both travel together.
         */
        class FocusAction(
            val point: Point,
            val viewSize: Size
        ) : GestureViewAction(), Result

        class ShowFilterNameAction(val directioin: DirectionalMessageDirection) :
            GestureViewAction(), Result

        class ShowBrightnessAdjustmentAction : GestureViewAction(), Result
        class CloseControlAction : GestureViewAction(), Result
    }
}

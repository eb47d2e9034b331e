/*
 * Turns camera top-bar state into values for data binding. Callers push aspect ratio, flash, timer
 * and screen info into the BehaviorSubjects, and chains built in init map them onto
 * ObservableField outputs for icons, background, bar height and the timer-running flag. Each
 * subject starts with a default, so every chain emits once during construction and the outputs
 * hold values before any caller pushes. All subscriptions are gathered in one CompositeDisposable.
 */
package jp.selvonia.moru.ui.main.top_control

import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import jp.selvonia.moru.R
import jp.selvonia.moru.ui.common.PreviewLayoutCalculator
import jp.selvonia.moru.ui.common.ScreenInfo
import jp.selvonia.moru.ui.common.ScreenSizeDerived
import jp.selvonia.moru.ui.main.state.AspectType
import jp.selvonia.moru.ui.main.state.BackgroundMode
import jp.selvonia.moru.ui.main.state.MainState
import jp.selvonia.moru.ui.main.state.RunningTimerState
import jp.selvonia.moru.ui.main.state.TimerState
import jp.selvonia.moru.ui.main.state.TimerType
import jp.selvonia.moru.ui.main.state.TopControlMode
import jp.selvonia.moru.util.ext.dp
import jp.selvonia.moru.util.ext.subscribe

class TopControlViewModel @Inject constructor() {
    /**
     * Input for the aspect ratio; it starts at the idle state's value, and the latest value is
     * replayed to each chain in init.
     */
    val aspectType: BehaviorSubject<AspectType> =
            BehaviorSubject
                    .createDefault(MainState.idle().aspectType)

    val flashEnabled: BehaviorSubject<Boolean> = BehaviorSubject
            .createDefault(MainState.idle().flashEnabled)

    /**
     * Only timerType and runningTimerState are read from this state, each through its own distinct
     * filter, so other changes to the state do not re-emit icons.
     */
    val timerState: BehaviorSubject<TimerState> = BehaviorSubject
            .createDefault(TimerState.default)

    /**
     * NotDetected means no screen size is known yet; the layout-based outputs then fall back to a
     * NotDetected height and a transparent background.
     */
    val screenInfo: BehaviorSubject<ScreenSizeDerived<ScreenInfo>> = BehaviorSubject
            .createDefault(MainState.idle().screenInfo)

    /**
     * Set only at construction from the idle state; no chain in this class writes it.
     */
    val topControlMode: ObservableField<TopControlMode> = ObservableField(MainState.idle().topControlMode)

    val backgroundMode = ObservableField<BackgroundMode>()

    /**
     * Height of the top bar taken from the preview layout for the current aspect, or NotDetected
     * until screen info is detected.
     */
    val height = ObservableField<ScreenSizeDerived<Int>>()
    
    val isTimerRunning = ObservableField<Boolean>()

    val toggleButtonBackgroundMode = ObservableField<BackgroundMode>()

    /**
     * Each pair holds a light and a dark drawable id for the same control, updated together from
     * one filtered input.
     */
    val timerWhiteDrawableId = ObservableField<Int>()
    val timerGrayDrawableId = ObservableField<Int>()
    val aspectWhiteDrawableId = ObservableField<Int>()
    val aspectGrayDrawableId = ObservableField<Int>()
    val flashWhiteDrawableId = ObservableField<Int>()
    val flashGrayDrawableId = ObservableField<Int>()

    private val compositeDisposable = CompositeDisposable()

    init {

        // Shared by the two icon chains, so a repeated aspect, say Square pushed twice, updates
        // neither field the second time.
        val aspectTypeChanges = aspectType
                .distinctUntilChanged()

        // Example: Full gives ic_full_light here and ic_full_dark in the next chain.
        aspectTypeChanges
                .map { aspect ->
                    when (aspect) {
                        AspectType.Aspect34 -> R.drawable.ic_3_4_light
                        AspectType.Square -> R.drawable.ic_1_1_light
                        AspectType.Full -> R.drawable.ic_full_light
                    }
                }
                .subscribe(aspectWhiteDrawableId)
                .addTo(compositeDisposable)

        aspectTypeChanges
                .map { aspect ->
                    when (aspect) {
                        AspectType.Aspect34 -> R.drawable.ic_3_4_dark
                        AspectType.Square -> R.drawable.ic_1_1_dark
                        AspectType.Full -> R.drawable.ic_full_dark
                    }
                }
                .subscribe(aspectGrayDrawableId)
                .addTo(compositeDisposable)


        // Same pattern as aspect: true maps to the flash icons, false to the no-flash icons.
        val flashEnableChanges = flashEnabled
                .distinctUntilChanged()

        flashEnableChanges
                .map { flash ->
                    if (flash) R.drawable.ic_flash_icon else R.drawable.ic_no_flash
                }
                .subscribe(flashWhiteDrawableId)
                .addTo(compositeDisposable)

        flashEnableChanges
                .map { flash ->
                    if (flash) R.drawable.ic_flash_icon_color else R.drawable.ic_no_flash_color
                }
                .subscribe(flashGrayDrawableId)
                .addTo(compositeDisposable)


        // Mapping to timerType before the distinct filter means a new TimerState with the same
        // type, for example one where only the running state changed, does not rebind the timer
        // icons.
        val timerTypeChanges = timerState
                .map { it.timerType }
                .distinctUntilChanged()

        timerTypeChanges
                .map { timer ->
                    when (timer) {
                        TimerType.None -> R.drawable.ic_timer_icon
                        TimerType.T3 -> R.drawable.ic_timer_icon_3
                        TimerType.T5 -> R.drawable.ic_timer_icon_5
                        TimerType.T10 -> R.drawable.ic_timer_icon_10
                    }
                }
                .subscribe(timerWhiteDrawableId)
                .addTo(compositeDisposable)

        timerTypeChanges
                .map { timer ->
                    when (timer) {
                        TimerType.None -> R.drawable.ic_timer_icon_color
                        TimerType.T3 -> R.drawable.ic_timer_icon_3_color
                        TimerType.T5 -> R.drawable.ic_timer_icon_3_color_5
                        TimerType.T10 -> R.drawable.ic_timer_icon_3_color_10
                    }
                }
                .subscribe(timerGrayDrawableId)
                .addTo(compositeDisposable)

        // The when covers both RunningTimerState cases, so a start or stop flips the flag; repeats
        // of the same running state are dropped.
        timerState
                .map { state ->
                    when(state.runningTimerState) {
                        is RunningTimerState.Started -> true
                        is RunningTimerState.Stopped -> false
                    }
                }
                .distinctUntilChanged()
                .subscribe(isTimerRunning)
                .addTo(compositeDisposable)

        // Maps the aspect to its own topControlBackground mode.
        aspectType
                .distinctUntilChanged()
                .map { aspect -> aspect.topControlBackground }
                .subscribe(backgroundMode)
                .addTo(compositeDisposable)


        // combineLatest emits once both inputs have a value, which the subject defaults give at
        // once, and then again on each change to either. The calculator is built from the detected
        // screen info and queried with the aspect; its top value goes through dp before wrapping.
        Observable
                .combineLatest(
                        aspectType.distinctUntilChanged(),
                        screenInfo.distinctUntilChanged()
                ) { aspect, info ->
                    when (info) {
                        is ScreenSizeDerived.NotDetected -> ScreenSizeDerived.NotDetected<Int>()
                        is ScreenSizeDerived.Detected -> PreviewLayoutCalculator(info.value).get(aspect)
                                .let { ScreenSizeDerived.Detected(it.top.dp) }
                    }
                }
                .subscribe(height)
                .addTo(compositeDisposable)

        // Uses the same calculator result as the height chain but takes the toggle-button
        // background mode; NotDetected gives TRANSPARENT.
        Observable
                .combineLatest(
                        aspectType.distinctUntilChanged(),
                        screenInfo.distinctUntilChanged()
                ) { aspect, info ->
                    when (info) {
                        is ScreenSizeDerived.NotDetected -> BackgroundMode.TRANSPARENT
                        is ScreenSizeDerived.Detected -> PreviewLayoutCalculator(info.value)
                                .get(aspect)
                                .topControlToggleBackgroundMode
                    }
                }
                .subscribe(toggleButtonBackgroundMode)
                .addTo(compositeDisposable)

        // Takes the view background mode from the calculator result, with TRANSPARENT while the
        // screen is not detected.
        Observable
                .combineLatest(
                        aspectType.distinctUntilChanged(),
                        screenInfo.distinctUntilChanged()
                ) { aspect, info ->
                    when (info) {
                        is ScreenSizeDerived.NotDetected -> BackgroundMode.TRANSPARENT
                        is ScreenSizeDerived.Detected -> PreviewLayoutCalculator(info.value)
                                .get(aspect)
                                .topControlViewBackgroundMode
                    }
                }
                .subscribe(backgroundMode)
                .addTo(compositeDisposable)
    }
}

/*
 * Fans each MainState out to the child view models behind the screen's controls and derives the
 * preview layout from the aspect type and screen size. render pushes the state's fields into each
 * child's subjects and also into two private BehaviorSubjects. Those two subjects are combined in
 * init to recompute previewLayoutData, and only when either value actually changes. Because both
 * subjects start from MainState.idle(), a layout exists from construction, before any render.
 */
package jp.selvonia.moru

import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import jp.selvonia.moru.ui.common.PreviewLayoutCalculator
import jp.selvonia.moru.ui.common.PreviewLayoutData
import jp.selvonia.moru.ui.common.ScreenInfo
import jp.selvonia.moru.ui.common.ScreenSizeDerived
import jp.selvonia.moru.ui.main.bottom_control.BottomControlViewModel
import jp.selvonia.moru.ui.main.preview_area.BrightnessAdjustmentViewModel
import jp.selvonia.moru.ui.main.preview_area.FocusAnimationViewModel
import jp.selvonia.moru.ui.main.preview_area.MessageViewModel
import jp.selvonia.moru.ui.main.preview_area.TimerViewModel
import jp.selvonia.moru.ui.main.state.AspectType
import jp.selvonia.moru.ui.main.state.MainState
import jp.selvonia.moru.ui.main.top_control.TopControlViewModel
import jp.selvonia.moru.util.ext.subscribe

/**
 * Constructed by Dagger. The six children are public vals so that code holding this model can
 * reach them.
 */
class MainViewModel @Inject constructor(
    // TopControlViewModel
    val topControlViewModel: TopControlViewModel,
    // BottomControlViewModel
    val bottomControlViewModel: BottomControlViewModel,
    // タイマー画面
    val timerViewModel: TimerViewModel,
    // メッセージ
    val messageViewModel: MessageViewModel,
    // タップフォーカス
    val focusAnimationViewModel: FocusAnimationViewModel,
    // 明るさ調整の制御UI
    val brightnessAdjustmentViewModel: BrightnessAdjustmentViewModel
    ) {

    // region State定義

    // プレビュー関連サイズの変更通知ストリーム
    private val aspectType: BehaviorSubject<AspectType> =
        BehaviorSubject.createDefault(MainState.idle().aspectType)
    /**
     * ScreenSizeDerived is either NotDetected or Detected with a value, as matched in
     * calculatePreviewSize.
     */
    private val screenSize: BehaviorSubject<ScreenSizeDerived<ScreenInfo>> =
        BehaviorSubject.createDefault(MainState.idle().screenInfo)
    /**
     * Holds the latest result of calculatePreviewSize and is written only by the pipeline built in
     * init.
     */
    val previewLayoutData = ObservableField<ScreenSizeDerived<PreviewLayoutData>>()

    // endregion

    // region Rx購読リスト
    private val compositeDisposable = CompositeDisposable()
    // endregion

    private fun calculatePreviewSize(
        aspectType: AspectType,
        screenInfoDerived: ScreenSizeDerived<ScreenInfo>
    ): ScreenSizeDerived<PreviewLayoutData> {

        // The when is exhaustive over the two cases. Example: while the size is NotDetected, the
        // result is a fresh NotDetected whatever the aspect; once it is Detected, a calculator
        // built from that ScreenInfo returns the layout for the given aspect.
        return when (screenInfoDerived) {
            is ScreenSizeDerived.NotDetected -> ScreenSizeDerived.NotDetected()
            is ScreenSizeDerived.Detected -> ScreenSizeDerived.Detected(
                PreviewLayoutCalculator(screenInfoDerived.value).get(aspectType)
            )
        }
    }

    fun render(state: MainState) {
        // #Note LiveDataの場合は、同じ値の代入でも変更通知だが、RxJavaは変化がないとイベント通知がない
        //       さらに、RxJava Subjectは nullの代入はNPEで発生する。
        aspectType.onNext(state.aspectType)
        // These two subjects forward every value, repeats included. The distinctUntilChanged calls
        // in init drop repeats, so rendering an unchanged aspect and size does not recompute the
        // layout.
        screenSize.onNext(state.screenInfo)

        // topControlMode is an observable field that is set directly, while every other child
        // input here is pushed with onNext.
        topControlViewModel.topControlMode.set(state.topControlMode)
        topControlViewModel.aspectType.onNext(state.aspectType)
        topControlViewModel.flashEnabled.onNext(state.flashEnabled)
        topControlViewModel.timerState.onNext(state.timerState)
        topControlViewModel.screenInfo.onNext(state.screenInfo)

        // The aspect type reaches five places per render: the private subject, the top control,
        // the filter, the retouch view and the bottom control itself.
        bottomControlViewModel.filterViewModel.aspectType.onNext(state.aspectType)
        bottomControlViewModel.filterViewModel.selectedIDSink.onNext(state.filterState.currentID)
        bottomControlViewModel.filterViewModel.builtInFilterSink.onNext(
            state.filterState.loadedBuiltInFilter
        )
        bottomControlViewModel.filterViewModel.strengthSink.onNext(state.filterState.strength)
        bottomControlViewModel.retouchViewModel.retouchStrengthMapSink.onNext(state.retouchState.retouchStrength) // 最新のRetouch設定
        bottomControlViewModel.retouchViewModel.retouchSelectionSink.onNext(state.retouchState.selectedRetouchType)
        bottomControlViewModel.retouchViewModel.aspectType.onNext(state.aspectType)

        bottomControlViewModel.bottomControlMode.onNext(state.bottomControlMode)
        bottomControlViewModel.aspectType.onNext(state.aspectType)
        bottomControlViewModel.screenSize.onNext(state.screenInfo)
        bottomControlViewModel.locale.onNext(state.locale)
        bottomControlViewModel.abemaTvProject.onNext(state.remoteConfig.abemaTvProject)
        bottomControlViewModel.filterViewModel.debugFilterListSink.onNext(state.filterState.debugFilterList)
        bottomControlViewModel.shutterViewModel.latestImageUri.onNext(state.latestImageUri)
        // The timer state reaches three places in the same pass: the top control, the shutter and
        // the timer overlay.
        bottomControlViewModel.shutterViewModel.timerStateSink.onNext(state.timerState)

        timerViewModel.timerState.onNext(state.timerState)

        // temporaryState feeds both the message view and the focus animation, and its
        // brightnessAdjustmentState part feeds the brightness control.
        messageViewModel.temporaryState.onNext(state.temporaryState)

        focusAnimationViewModel.temporaryState.onNext(state.temporaryState)

        brightnessAdjustmentViewModel.state.onNext(state.temporaryState.brightnessAdjustmentState)

    }

    /**
     * This block must follow the property declarations because Kotlin runs initializers in
     * declaration order. Both subjects already hold their idle defaults, so combineLatest emits at
     * once and previewLayoutData gets a value during construction.
     */
    init {
        // アスペクト比・画面サイズの変化で、プレビューのサイズを再計算設定
        Observable.combineLatest(
            aspectType.distinctUntilChanged(),
            screenSize.distinctUntilChanged(),
            { aspect, size -> calculatePreviewSize(aspect, size) }
        ).subscribe(previewLayoutData)
            .addTo(compositeDisposable)
    }

}

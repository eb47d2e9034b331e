/*
 * Turns screen, aspect, locale, remote-config and mode state into the values the bottom control
 * layout binds to. Callers push into the BehaviorSubjects. The init block wires each subject into
 * ObservableFields or into the shutter view model. Because the subjects are seeded from
 * MainState.idle(), every derived field gets a value as soon as the object is built. The filter
 * and retouch view models are only held as public properties here.
 */
package jp.selvonia.moru.ui.main.bottom_control

import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.Locale

import javax.inject.Inject

import jp.selvonia.moru.ui.common.PreviewLayoutCalculator
import jp.selvonia.moru.ui.common.ScreenInfo
import jp.selvonia.moru.ui.common.ScreenSizeDerived
import jp.selvonia.moru.ui.main.filterselection.FilterViewModel
import jp.selvonia.moru.ui.main.retouch.RetouchViewModel
import jp.selvonia.moru.ui.main.shutter.ShutterViewModel
import jp.selvonia.moru.ui.main.state.AspectType
import jp.selvonia.moru.ui.main.state.BackgroundMode
import jp.selvonia.moru.ui.main.state.BottomControlMode
import jp.selvonia.moru.ui.main.state.MainState
import jp.selvonia.moru.util.ext.dp
import jp.selvonia.moru.util.ext.subscribe

class BottomControlViewModel @Inject constructor(
    val filterViewModel: FilterViewModel,
    val retouchViewModel: RetouchViewModel,
    val shutterViewModel: ShutterViewModel
) {
    /**
     * Seeded with initial values, so the combineLatest chains below can emit before any caller
     * pushes a value.
     */
    val aspectType: BehaviorSubject<AspectType> = BehaviorSubject.createDefault(MainState.idle().aspectType)
    val bottomControlMode: BehaviorSubject<BottomControlMode> = BehaviorSubject.createDefault(MainState.idle().bottomControlMode)
    val screenSize: BehaviorSubject<ScreenSizeDerived<ScreenInfo>> = BehaviorSubject.createDefault(MainState.idle().screenInfo)
    val locale: BehaviorSubject<Locale> = BehaviorSubject.createDefault(MainState.idle().locale)
    val abemaTvProject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(MainState.idle().remoteConfig.abemaTvProject)
    /**
     * The TRANSPARENT seed is replaced at once, since aspectType already holds a value when it is
     * subscribed below.
     */
    val backgroundMode: BehaviorSubject<BackgroundMode> = BehaviorSubject.createDefault(BackgroundMode.TRANSPARENT)
    val controlMode: ObservableField<BottomControlMode> = ObservableField(BottomControlMode.Shutter)
    val showWhiteBackground: ObservableBoolean = ObservableBoolean(false)
    val height: ObservableField<ScreenSizeDerived<Int>> = ObservableField()
    val shutterPositionCriterionViewHeight: ObservableField<ScreenSizeDerived<Int>> = ObservableField()
    val abemaAuditionButtonVisibility: ObservableField<Int> = ObservableField(GONE)

    private val disposeBag = CompositeDisposable()

    init {
        // Passing the subject as observer makes each mapped background a push into backgroundMode;
        // this overload returns no Disposable, so there is nothing to add to disposeBag.
        aspectType
            .map { it.bottomControlBackground }
            .subscribe(backgroundMode)

        // An ObservableField target resolves to the imported subscribe extension, whose returned
        // Disposable goes into disposeBag.
        bottomControlMode.subscribe(controlMode)
            .addTo(disposeBag)

        backgroundMode.subscribe(shutterViewModel.backgroundMode)
            .addTo(disposeBag)

        backgroundMode
            .subscribe {
                when (it) {
                    BackgroundMode.TRANSPARENT -> showWhiteBackground.set(false)
                    BackgroundMode.WHITE -> showWhiteBackground.set(true)
                }
            }
            .addTo(disposeBag)

        // Both inputs are de-duplicated, so a repeated aspect or screen value does not recompute.
        // height stays NotDetected until a Detected screen arrives, then takes the calculator's
        // bottom for that aspect through dp.
        Observable
            .combineLatest(
                aspectType.distinctUntilChanged(),
                screenSize.distinctUntilChanged(),
                BiFunction { at: AspectType, screenInfo: ScreenSizeDerived<ScreenInfo> ->
                    when (screenInfo) {
                        is ScreenSizeDerived.NotDetected -> {
                            ScreenSizeDerived.NotDetected<Int>()
                        }
                        is ScreenSizeDerived.Detected -> {
                            PreviewLayoutCalculator(screenInfo.value).get(at).bottom
                            .dp
                            .let { ScreenSizeDerived.Detected(it) }
                        }
                    }
                }
            )
            .subscribe(height)
            .addTo(disposeBag)

        // Wired like height, but the value comes from the screen info alone; the aspect type only
        // triggers a recomputation.
        Observable
            .combineLatest(
                aspectType.distinctUntilChanged(),
                screenSize.distinctUntilChanged(),
                BiFunction { at: AspectType, screenInfo: ScreenSizeDerived<ScreenInfo> ->
                    when (screenInfo) {
                        is ScreenSizeDerived.NotDetected -> {
                            ScreenSizeDerived.NotDetected<Int>()
                        }
                        is ScreenSizeDerived.Detected -> {
                            PreviewLayoutCalculator(screenInfo.value).getShutterPositionCriterionViewHeight().bottom
                            .dp
                            .let { ScreenSizeDerived.Detected(it) }
                        }
                    }
                }
            )
            .subscribe(shutterPositionCriterionViewHeight)
            .addTo(disposeBag)

        // Not de-duplicated, so each push re-emits. For example, abemaTvProject true, country JP
        // and mode Filter give GONE, and a switch to Shutter gives VISIBLE.
        Observable
            .combineLatest(
                abemaTvProject,
                locale,
                bottomControlMode,
                Function3 { abemaTvProject: Boolean, locale: Locale, bottomControlMode: BottomControlMode ->
                    when {
                        abemaTvProject && locale.country == "JP" && bottomControlMode == BottomControlMode.Shutter -> VISIBLE
                        else -> GONE
                    }
                }
            )
            .subscribe(abemaAuditionButtonVisibility)
            .addTo(disposeBag)
    }
}

/*
 * Holds the bindable display state for the retouch panel. Rx subjects take in the selected retouch
 * type, the strength map for each type and the aspect type. Subscriptions set up in init copy
 * these into six per-item bindable states and two observable fields. The aspect type decides a
 * background mode, which recolors every item, and the selection is combined with the strength map
 * to show the selected item's strength. Subscriptions added to the CompositeDisposable are
 * disposed in onCleared.
 */
package jp.selvonia.moru.ui.main.retouch

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import jp.selvonia.moru.ui.main.state.AspectType
import jp.selvonia.moru.ui.main.state.BackgroundMode
import jp.selvonia.moru.ui.main.state.MainState
import jp.selvonia.moru.ui.main.state.RetouchType
import jp.selvonia.moru.util.MoruColor
import jp.selvonia.moru.util.ext.subscribe
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RetouchViewModel @Inject constructor(
    val moruColor: MoruColor
) : ViewModel() {

    val retouchSelectionSink: BehaviorSubject<RetouchType> =
        BehaviorSubject.createDefault(RetouchType.BeautifulSkin)

    val retouchStrengthMapSink: BehaviorSubject<Map<RetouchType, Int>> = BehaviorSubject.createDefault(
        mapOf(
            RetouchType.All to 3,
            RetouchType.BeautifulSkin to 3,
            RetouchType.EyeEnlargement to 3,
            RetouchType.FaceSlimming to 3,
            RetouchType.SparklyEyes to 3,
            RetouchType.GlossyHair to 3
        )
    )

    val aspectType: BehaviorSubject<AspectType> = BehaviorSubject.createDefault(
        MainState.idle().aspectType
    )

    val backgroundModeSink: BehaviorSubject<BackgroundMode> = BehaviorSubject.createDefault(
        BackgroundMode.WHITE
    )

    val backgroundMode = ObservableField(BackgroundMode.WHITE)

    val all = RetouchItemBindableState(moruColor)

    val beautifulSkin = RetouchItemBindableState(moruColor)

    val eyeEnlargement = RetouchItemBindableState(moruColor)

    val faceSlimming = RetouchItemBindableState(moruColor)

    val sparklyEyes = RetouchItemBindableState(moruColor)

    val glossyHair = RetouchItemBindableState(moruColor)

    val currentStrength = ObservableField(3)

    /**
     * Lets the subscriptions loop over all items instead of naming six fields. Its keys are the
     * same six types as the default strength map, so the lookup below finds an item for each
     * default entry.
     */
    private val stateMap: Map<RetouchType, RetouchItemBindableState> =
        mapOf(
            RetouchType.All to all,
            RetouchType.BeautifulSkin to beautifulSkin,
            RetouchType.EyeEnlargement to eyeEnlargement,
            RetouchType.FaceSlimming to faceSlimming,
            RetouchType.SparklyEyes to sparklyEyes,
            RetouchType.GlossyHair to glossyHair
        )

    private val disposable = CompositeDisposable()

    init {
        retouchSelectionSink.subscribe { type ->
            stateMap.forEach {
                // Exactly one item, the one whose key equals the emitted type, ends up selected,
                // and every other item is cleared.
                it.value.selected = it.key == type
            }
        }.addTo(disposable)

        // This delay variant runs on RxJava's computation scheduler, so the item properties below
        // are set off the main thread, 300 ms after each map emission.
        retouchStrengthMapSink
            .delay(300, TimeUnit.MILLISECONDS)
            .subscribe { retouchMap ->
                for (entry in retouchMap) {
                    // Throws if the emitted map holds a type that has no item in stateMap.
                    stateMap[entry.key]!!.retouchStrength = entry.value
                }
                // "All" shows its strength only when every individual strength is the same
                all.showStrength = (retouchMap.toList().filter { it.first != RetouchType.All }
                    .fold(-1 to true) { current, next ->
                        if (current.first == -1) {
                            // The fold starts at (-1, true), and the first non-All entry replaces
                            // -1 with its strength. For example, strengths 3,3,5,3,3 give
                            // (3,false), which hides the strength, while all 3s keep (3,true).
                            next.second to current.second
                        } else {
                            if (current.first != next.second) {
                                current.first to false
                            } else {
                                current
                            }
                        }
                    }.second)
            }.addTo(disposable)

        // The default idle aspect replays at once, so backgroundModeSink gets the idle aspect's
        // mode when init runs.
        aspectType.map { it.bottomControlBackground }.subscribe(backgroundModeSink)

        backgroundModeSink.subscribe(backgroundMode).addTo(disposable)

        backgroundModeSink.subscribe { mode ->
            stateMap.forEach {
                // The All item keeps its own icon color, and only the individual items follow the
                // mode.
                if (it.key != RetouchType.All) {
                    it.value.iconColor = moruColor.retouchIconColor(mode)
                }
                it.value.selectedBackgroundColor = moruColor.viewSelectedRetouchBackground(mode)
                it.value.backgroundColor = moruColor.defaultForeground(mode)
                it.value.strengthTextColor = moruColor.retouchIconColor(mode)
            }
        }.addTo(disposable)

        // Both subjects have defaults, so this emits once during init and again when either
        // subject changes. The lookup throws if the selected type is missing from the map.
        Observables.combineLatest(retouchSelectionSink, retouchStrengthMapSink) { type, map ->
            map[type]!!
        }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            currentStrength.set(it)
        }.addTo(disposable)
    }

    override fun onCleared() {
        disposable.dispose()
    }
}

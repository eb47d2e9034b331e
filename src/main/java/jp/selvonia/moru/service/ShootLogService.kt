/*
 * Logs each shot to analytics by pairing every TriggerShutterAction with the latest MainState and
 * turning it into a Shoot event. The event carries the filter strength, the filter ID and six
 * retouch strengths. setState feeds the state stream, so it must run at least once before a
 * trigger, or that trigger is dropped.
 */
package jp.selvonia.moru.service

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import jp.selvonia.moru.analytics.MoruFirebaseAnalytics
import jp.selvonia.moru.analytics.MoruFirebaseEvent
import jp.selvonia.moru.ui.main.MainAction.TimerShutterAction.TriggerShutterAction
import jp.selvonia.moru.ui.main.MainStateConsumer
import jp.selvonia.moru.ui.main.state.MainState
import jp.selvonia.moru.ui.main.state.RetouchType

@Singleton
class ShootLogService @Inject constructor(
    moruFirebaseAnalytics: MoruFirebaseAnalytics,
) : MainStateConsumer {

    val triggerShutterAction: PublishSubject<TriggerShutterAction> = PublishSubject.create()
    /**
     * A PublishSubject keeps no value for withLatestFrom until setState emits into it after
     * subscription.
     */
    private val mainState: PublishSubject<MainState> = PublishSubject.create()

    /**
     * Holds the logging subscription; disposing it stops all shot logging.
     */
    val compositeDisposable = CompositeDisposable()

    override fun setState(state: MainState) {
        mainState.onNext(state)
    }

    init {
        triggerShutterAction
            .withLatestFrom(mainState) { _, state: MainState ->
                val strengths = state.retouchState.retouchStrength
                val tmpFilterSettingState = state.filterState
                MoruFirebaseEvent.Shoot(
                    tmpFilterSettingState.strength,
                    tmpFilterSettingState.currentID,
                    strengths[RetouchType.All]!!,
                    strengths[RetouchType.EyeEnlargement]!!,
                    strengths[RetouchType.FaceSlimming]!!,
                    strengths[RetouchType.SparklyEyes]!!,
                    strengths[RetouchType.BeautifulSkin]!!,
                    strengths[RetouchType.GlossyHair]!!,
                )
            }
            .subscribe { moruFirebaseAnalytics.send(it) }
            .addTo(compositeDisposable)
    }
}

/*
 * Runs the shutter's self-timer and turns shutter presses into actions. With no timer type, a
 * press emits TriggerShutterAction at once; with a timer type, a press starts or cancels a
 * countdown. startInterval feeds elapsed seconds into timerSubject, and the init pipeline lowers
 * the remaining seconds in runningTimerState on each tick. When the elapsed seconds reach the
 * timer length, it stops the countdown and fires the shutter. Changing the type cycles to the next
 * one unless a countdown is running, and a pause stops any countdown.
 */
package jp.selvonia.moru.service

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Singleton

import jp.selvonia.moru.ui.main.MainAction
import jp.selvonia.moru.ui.main.state.RunningTimerState
import jp.selvonia.moru.ui.main.state.TimerType

@Singleton
class TimerService @Inject constructor(
    val threadProvider: IThreadProvider
) {



    /**
     * Pushes the press into shutterButtonAction, whose filters pick between an immediate shot and
     * a timer start or stop.
     */
    fun triggerShutterButton(action: MainAction.ShutterViewAction.ShutterButtonAction) {
        shutterButtonAction.onNext(action)
    }


    /**
     * Results of type changes are built by changeTimerResultActionStream, which init subscribes
     * into timerShutterAction.
     */
    val changeTimerSubject = PublishSubject.create<MainAction.TopControlAction.ChangeTimerAction>()

    private val changeTimerResultActionStream: Observable<MainAction.TimerShutterAction> =
        changeTimerSubject
            .map {
                // While a countdown runs, the type cannot change, so an EmptyAction is returned
                // and timerType stays as it is.
                if (runningTimerState.get() is RunningTimerState.Started) {
                    MainAction.TimerShutterAction.EmptyAction()
                } else {
                    val next = timerType.get().next()
                    // The new type is stored before the result is emitted, so later presses and
                    // ticks already use it.
                    timerType.set(next)
                    MainAction.TimerShutterAction.ChangeTimerResultAction(next)
                }
            }




    private val triggerShutter = PublishSubject.create<MainAction.TimerShutterAction.TriggerShutterAction>()
    private val timerShutterAction = PublishSubject.create<MainAction.TimerShutterAction>()


    /**
     * Immediate shots and all timer results reach the screen through this one stream.
     */
    val outputAction: Observable<MainAction> =
        Observable.merge(triggerShutter, timerShutterAction)

    /**
     * Either Stopped, or Started holding the remaining seconds. It is held atomically because
     * ticks arrive on the timer scheduler while presses arrive on the caller's thread.
     */
    private var runningTimerState = AtomicReference<RunningTimerState>(RunningTimerState.Stopped())
    /**
     * Starts at None, so presses shoot at once until a ChangeTimerAction advances the type.
     */
    internal var timerType = AtomicReference<TimerType>(TimerType.None)


    private var timer: Disposable? = null


    /**
     * Carries elapsed seconds: 0 when a countdown starts, then 1, 2 and so on, one per second.
     */
    private val timerSubject = PublishSubject.create<Long>()

    val compositeDisposable = CompositeDisposable()


    /**
     * Subscribes into triggerShutter and timerShutterAction during construction, so those subjects
     * must be declared above this property. Otherwise they would still be null here.
     */
    private var shutterButtonAction =
        PublishSubject.create<MainAction.ShutterViewAction.ShutterButtonAction>()
            .also {
                it.filter {
                    timerIsOff(it)
                }.map {
                    MainAction.TimerShutterAction.TriggerShutterAction()
                }.subscribe(triggerShutter)

                it.filter {
                    timerIsOn(it)
                }.flatMap {
                    // The same button toggles: a press while Stopped starts the countdown, and a
                    // press while Started cancels it.
                    if (timerIsStopped()) Observable.just(startTimer())
                    else Observable.just(stopTimer())
                }.subscribe(timerShutterAction)
            }

    var onPauseAction =
        PublishSubject.create<MainAction.LifecycleAction.PauseAction>()
            .also {
                // With a timer type set, a pause always emits a stop result; if no countdown was
                // running, that result reports Stopped.
                it.filter { timerIsOn(it) }
                    .flatMap {
                        Observable.just(stopTimer())
                    }.subscribe(timerShutterAction)
            }


    private fun startInterval() {
        timer?.dispose()
        // Tick 0 is emitted synchronously, before startTimer sets Started.
        timerSubject.onNext(0L)
        timer = Observable.interval(1, TimeUnit.SECONDS, threadProvider.timerScheduler)
            .map {
                // interval counts from 0, so adding one reports elapsed seconds: the first tick,
                // one second after start, is 1.
                it.plus(1)
            }.subscribe { timerSubject.onNext(it) }
    }

    private fun stopInterval() {
        // Leaves runningTimerState untouched; callers update it themselves.
        timer?.dispose()
    }


    private fun decrementTimer(): MainAction.TimerShutterAction {
        when (val timerState = runningTimerState.get()) {
            is RunningTimerState.Stopped -> {
            }
            is RunningTimerState.Started -> {
                // Started holds the remaining seconds, so each tick lowers it by one, unless a stop
                // came in meanwhile.
                runningTimerState.compareAndSet(timerState, RunningTimerState.Started(timerState.second - 1))
            }
        }
        // When Stopped, nothing changes and Stopped is reported as is.
        return buildActionFromCurrentRunningState()
    }


    private fun startTimer(): MainAction.TimerShutterAction {
        startInterval()
        if (timerType.get() == TimerType.None) {
            return MainAction.TimerShutterAction.EmptyAction()
        }
        when (val timerState = runningTimerState.get()) {
            is RunningTimerState.Stopped -> {
                // Counting starts from the full length of the current type; a type whose time is 3
                // starts at Started(3). A start while already Started keeps the remaining count.
                runningTimerState.set(RunningTimerState.Started(timerType.get().time))
            }
            is RunningTimerState.Started -> {

            }
        }
        return buildActionFromCurrentRunningState()
    }

    private fun stopTimer(): MainAction.TimerShutterAction.ChangeRunningStateAction {
        stopInterval()
        when (val timerState = runningTimerState.get()) {
            is RunningTimerState.Stopped -> {
            }
            is RunningTimerState.Started -> {
                runningTimerState.set(RunningTimerState.Stopped())
            }
        }
        return buildActionFromCurrentRunningState()
    }


    /**
     * The state is read after the caller's update, so the action reflects the new running state.
     */
    private fun buildActionFromCurrentRunningState(): MainAction.TimerShutterAction.ChangeRunningStateAction {
        return MainAction.TimerShutterAction.ChangeRunningStateAction(runningTimerState.get())
    }

    private fun timerIsOn(action: MainAction): Boolean {
        return timerType.get() != TimerType.None
    }

    private fun timerIsOff(action: MainAction): Boolean {
        return timerType.get() == TimerType.None
    }


    private fun timerIsStopped(): Boolean {
        return runningTimerState.get() is RunningTimerState.Stopped
    }




    init {
        // Type-change results share timerShutterAction with the countdown results.
        changeTimerResultActionStream.subscribe(timerShutterAction)
        // Each tick counts down; once the elapsed seconds reach the timer length, stop and fire the shutter
        timerSubject.flatMap {
            // With a time of 3, tick 1 lowers the count to 2 and tick 2 lowers it to 1. Tick 3
            // equals the time, so the shutter fires three seconds after start.
            if (it != timerType.get().time) {
                if (timerIsStopped()) {
                    // Tick 0 lands before startTimer sets Started, and a late tick follows a stop
                    // that already reported Stopped: end the interval and report nothing.
                    stopInterval()
                    Observable.empty<MainAction.TimerShutterAction>()
                } else {
                    Observable.just(decrementTimer())
                }
            } else {
                // Both items are built before emission, so the interval is disposed and Stopped is
                // reported before TriggerShutterAction goes out.
                Observable.fromArray(
                    stopTimer(),
                    MainAction.TimerShutterAction.TriggerShutterAction()
                )
            }
        }.subscribe(timerShutterAction)
    }


}

package jp.selvonia.moru.ui.main

import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

import jp.selvonia.moru.ui.Result
import jp.selvonia.moru.ui.main.state.MainState

import timber.log.Timber

class MainCycle @Inject constructor(
        val processors: MainActionProcessor,
        val dispatcher: MainStateDispatcher) : ViewModel() {

    val actionSubject = PublishSubject.create<MainAction>()
    private var statesObservable: Observable<MainState>

    /**
     * Runs after actionSubject is initialised, because compose() merges it.
     */
    init {
        statesObservable = compose()
    }

    fun states(): Observable<MainState> {
        return statesObservable
    }

    companion object {
        // Each step starts from a copy of the previous state.
        val reducer: MainReducer = BiFunction<MainState, MainAction, MainState> { previousState, action ->
            MainState.reducer.apply(previousState.copy(), previousState, action)
        }
    }

    private fun actionLogger(action: MainAction) {
        when (action) {
            is MainAction.OrientationServiceAction.OrientationChangeAction ->
                Unit
            else ->
                Unit
        }
    }

    private fun resultLogger(action: MainAction) {
        when (action) {
            is MainAction.OrientationServiceAction.OrientationChangeAction ->
                Unit
            else -> {
                Unit
            }
        }
    }

    /**
     * Operators after replay run once per subscriber of states(), so dispatchState runs only while
     * something subscribes, once for each subscriber.
     */
    private fun compose(): Observable<MainState> {
        // Only Result actions reach the reducer; scan starts from MainState.idle(). refCount()
        // connects at the first subscriber and disconnects after the last, so state accumulates
        // only while subscribed, and a late subscriber gets the latest state.
        return Observable.merge(listOf(actionSubject, processors.actionStream))
                .doOnNext { action -> actionLogger(action) }
                .compose(processors.actionProcessor)
                .filter { it is Result }
                .doOnNext { action -> resultLogger(action) }
                .scan(MainState.idle(), reducer)
                .doOnNext { state -> Timber.d("state: $state") }
                .replay(1).refCount()
                .doOnNext { state -> Timber.d("state: $state") }
                .doOnNext { dispatcher.dispatchState(it) }
    }
}

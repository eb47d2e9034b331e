/*
 * Connects a view model to MoruSwitch. checkedSink starts at false and replays the latest desired
 * state to new subscribers, while checkedStream exposes the user's toggles.
 */
package jp.selvonia.moru.util.switchview

import androidx.databinding.BaseObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class SwitchBindable : BaseObservable() {
    val checkedStreamInternal = PublishSubject.create<Boolean>()

    val checkedStream: Observable<Boolean> = checkedStreamInternal
    val checkedSink = BehaviorSubject.createDefault(false)
    val disposable = CompositeDisposable()
}

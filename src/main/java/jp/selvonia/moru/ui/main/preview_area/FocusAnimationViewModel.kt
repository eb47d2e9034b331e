/*
 * Turns the stream of TemporaryState values into an observable focus centre. The focus animation
 * centre point of each emitted state is placed into centerPoint, which the layout binds to the
 * circle view's centerPoint.
 */
package jp.selvonia.moru.ui.main.preview_area

import android.graphics.Point

import androidx.databinding.ObservableField

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

import jp.selvonia.moru.ui.main.state.TemporaryState
import jp.selvonia.moru.util.ext.subscribe

class FocusAnimationViewModel @Inject constructor(){

    val temporaryState: PublishSubject<TemporaryState> = PublishSubject.create()

    /**
     * Starts at Point(), which is (0,0), so the focus circle stays hidden until a state arrives.
     */
    val centerPoint = ObservableField<Point>(Point())

    private val compositeDisposable = CompositeDisposable()

    /**
     * The subscription is added to compositeDisposable, so it is disposed together with anything
     * else added there.
     */
    init {
         temporaryState
            .map { it.focusAnimationState.centerPoint }
            .subscribe(centerPoint)
            .addTo(compositeDisposable)
    }

}

/*
 * Turns retouch clicks and strength changes from the view into MainAction.RetouchAction events on
 * one public stream. Each strength change is tagged with the type clicked most recently, which is
 * All until onRetouchClicked is first called.
 */
package jp.selvonia.moru.ui.main.retouch

import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import jp.selvonia.moru.ui.main.MainAction
import jp.selvonia.moru.ui.main.state.RetouchType

class RetouchViewSink @Inject constructor() {

    private val selectRetouchStream: PublishSubject<RetouchType> = PublishSubject.create()

    private val retouchStrengthStream: PublishSubject<Int> = PublishSubject.create()

    private var selectedType: RetouchType = RetouchType.All

    val changeRetouchStateActionStream = PublishSubject.create<MainAction.RetouchAction>()

    init {
        retouchStrengthStream
            .map { MainAction.RetouchAction.ChangeRetouchStrengthAction(selectedType, it) }
            .subscribe(changeRetouchStateActionStream)

        selectRetouchStream
            .map {
                // Storing the type here, before the select action is emitted, makes every later
                // strength action carry this type.
                selectedType = it
                MainAction.RetouchAction.SelectRetouchTypeAction(it)
            }
            .subscribe(changeRetouchStateActionStream)
    }

    fun onRetouchClicked(type: RetouchType) = selectRetouchStream.onNext(type)

    fun onRetouchStrengthChanged(value: Int) = retouchStrengthStream.onNext(value)
}

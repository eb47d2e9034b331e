/*
 * Emits orientation actions; enable and disable turn the source on and off.
 */
package jp.selvonia.moru.service

import io.reactivex.rxjava3.core.Observable
import jp.selvonia.moru.ui.main.MainAction

interface IOrientationService {
    val actionSubject: Observable<MainAction.OrientationServiceAction>
    fun enable()
    fun disable()
}

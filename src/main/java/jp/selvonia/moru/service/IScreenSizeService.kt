/*
 * Emits screen size actions; onCreate starts the measurement.
 */
package jp.selvonia.moru.service

import io.reactivex.rxjava3.core.Observable
import jp.selvonia.moru.ui.main.MainAction

interface IScreenSizeService {
    val actionStream: Observable<MainAction.ScreenSizeAction>
    fun onCreate()
}

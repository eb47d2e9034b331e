/*
 * Stream of debug filter lists, plus switches for availability, login state, and starting
 * observation.
 */
package jp.selvonia.moru.service

import io.reactivex.rxjava3.core.Observable
import jp.selvonia.moru.ui.main.MainAction

interface IDebugFilterService {
    val updateDebugFilterActionStream: Observable<MainAction.UpdateDebugFilterAction>
    fun isEnable(): Boolean
    fun isLogin(): Boolean
    fun start()
}

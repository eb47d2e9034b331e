/*
 * Implements IDebugFilterService with an action stream that completes at once without emitting,
 * both flags fixed at false, and a start that does nothing.
 */
package jp.selvonia.moru.service

import io.reactivex.rxjava3.core.Observable
import jp.selvonia.moru.ui.main.MainAction.UpdateDebugFilterAction

class NoOperationDebugFilterService : IDebugFilterService {

    override val updateDebugFilterActionStream: Observable<UpdateDebugFilterAction> = Observable.empty()
    private var isEnable = false
    private var isLogin = false

    override fun isEnable(): Boolean {
        return isEnable
    }

    override fun isLogin(): Boolean {
        return isLogin
    }

    override fun start() {
        // do nothing
    }
}

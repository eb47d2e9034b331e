/*
 * Publishes the injected ScreenInfo as a ScreenSizeAction on actionStream each time onCreate runs;
 * only subscribers already attached receive it.
 */
package jp.selvonia.moru.service

import io.reactivex.rxjava3.subjects.PublishSubject
import jp.selvonia.moru.ui.common.ScreenInfo
import jp.selvonia.moru.ui.main.MainAction.ScreenSizeAction

data class ScreenSizeService(
    private val screenInfo: ScreenInfo,
) : IScreenSizeService {
    private val internalStream: PublishSubject<ScreenSizeAction> = PublishSubject.create()
    override val actionStream: PublishSubject<ScreenSizeAction> = internalStream

    override fun onCreate() {
        internalStream.onNext(ScreenSizeAction(screenInfo))
    }
}

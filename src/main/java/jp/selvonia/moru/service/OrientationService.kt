/*
 * Wraps an Android OrientationEventListener so that each sensor reading, in degrees or
 * ORIENTATION_UNKNOWN, becomes an OrientationChangeAction on actionSubject. Readings arrive only
 * between enable and disable, which forward straight to the listener.
 */
package jp.selvonia.moru.service

import android.content.Context
import android.view.OrientationEventListener
import io.reactivex.rxjava3.subjects.PublishSubject
import jp.selvonia.moru.ui.main.MainAction.OrientationServiceAction
import jp.selvonia.moru.ui.main.MainAction.OrientationServiceAction.OrientationChangeAction

class OrientationService(
    val context: Context
) : IOrientationService {
    private val actionSubjectInternal: PublishSubject<OrientationServiceAction> = PublishSubject.create()
    private val listener: OrientationEventListener = object : OrientationEventListener(context) {
        override fun onOrientationChanged(orientation: Int) {
            actionSubjectInternal.onNext(OrientationChangeAction(orientation))
        }
    }

    /**
     * Exposes the subject itself rather than an Observable, so holders can also emit into it as
     * well as subscribe.
     */
    override val actionSubject: PublishSubject<OrientationServiceAction> = actionSubjectInternal

    override fun disable() {
        listener.disable()
    }

    override fun enable() {
        listener.enable()
    }
}

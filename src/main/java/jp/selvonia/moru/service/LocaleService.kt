/*
 * Pushes the device's default locale, wrapped in ApplyLocaleAction, onto actionStream each time
 * getLocale is called.
 */
package jp.selvonia.moru.service

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import jp.selvonia.moru.ui.main.MainAction.LocaleAction

class LocaleService @Inject constructor() {

    /**
     * Replays nothing to late subscribers, so subscribe to actionStream before calling getLocale.
     */
    private val actionSubjectInternal: PublishSubject<LocaleAction> = PublishSubject.create()
    val actionStream: Observable<LocaleAction> = actionSubjectInternal

    fun getLocale() {
        actionSubjectInternal.onNext(
            LocaleAction.ApplyLocaleAction(
                Locale.getDefault()
            )
        )
    }
}

package jp.selvonia.moru.service

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import jp.selvonia.moru.ui.main.MainAction

class FirebaseRemoteConfigService @Inject constructor() {
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    private val actionStreamInternal: PublishSubject<MainAction.RemoteConfigAction> = PublishSubject.create()
    fun fetch() {

    }

    /**
     * Exposed as an Observable so only this class can push actions.
     */
    val actionStream: Observable<MainAction.RemoteConfigAction> = actionStreamInternal
}

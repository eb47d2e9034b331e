package jp.selvonia.moru.service

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import jp.selvonia.moru.ui.main.MainAction

class FirebaseRemoteConfigService @Inject constructor() {
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    private val actionStreamInternal: PublishSubject<MainAction.RemoteConfigAction> = PublishSubject.create()
    /**
     * Fetches and activates the remote values, then emits whether the audition button may show.
     * A failed fetch still emits, from the values already active or the defaults.
     */
    fun fetch() {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            actionStreamInternal.onNext(
                MainAction.RemoteConfigAction.AbemaTvProjectAction(remoteConfig.getBoolean(ABEMA_TV_PROJECT))
            )
        }
    }

    companion object {
        /** The key of the audition button's flag, named after AbemaTvProjectAction. */
        const val ABEMA_TV_PROJECT = "abema_tv_project"
    }

    /**
     * Exposed as an Observable so only this class can push actions.
     */
    val actionStream: Observable<MainAction.RemoteConfigAction> = actionStreamInternal
}

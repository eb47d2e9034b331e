/*
 * Navigator contract: consumes main state, emits navigator actions, opens settings or photos.
 */
package jp.selvonia.moru.ui.main

import io.reactivex.rxjava3.core.Observable

interface IMainNavigator : MainStateConsumer {
    val actionStream: Observable<MainAction.NavigatorAction>

    fun navigateToSettings()
    fun navigateToPhotos()
}

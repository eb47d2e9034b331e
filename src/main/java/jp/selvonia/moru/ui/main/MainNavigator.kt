/*
 * Opens the settings and photos screens from the injected activity, and only opens photos when the
 * last state it was given allowed storage. Otherwise it emits a refusal action on actionStream.
 * setState keeps a copy of that flag.
 */
package jp.selvonia.moru.ui.main

import android.app.Activity

import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

import jp.selvonia.moru.di.ActivityScope
import jp.selvonia.moru.ui.main.state.MainState
import jp.selvonia.moru.ui.photos.photos.PhotosActivity
import jp.selvonia.moru.ui.settings.SettingsActivity

@ActivityScope
class MainNavigator @Inject constructor(
        private val activity: Activity) : IMainNavigator {

    private val actionSubjectInternal = PublishSubject.create<MainAction.NavigatorAction>()
    override val actionStream = actionSubjectInternal

    /**
     * Starts false, so photos are refused until setState reports storage as granted.
     */
    private var storageGranted: Boolean = false

    override fun navigateToSettings() {
        activity.startActivity(SettingsActivity.createIntent(activity))
    }

    override fun navigateToPhotos() {
        if (storageGranted) {
            activity.startActivity(PhotosActivity.createIntent(activity))
        } else {
            // This action goes to whoever subscribes to actionStream, not back to the caller.
            actionSubjectInternal.onNext(MainAction.NavigatorAction.ShowCannotLaunchPhotosWithPermissionAction())
        }
    }

    override fun setState(state: MainState) {
        storageGranted = state.storageGranted
    }
}

/*
 * Shows a new AbemaAuditionDialogFragment over the activity this service was injected with, scoped
 * to that activity.
 */
package jp.selvonia.moru.service

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import jp.selvonia.moru.di.ActivityScope
import jp.selvonia.moru.ui.main.dialogs.AbemaAuditionDialogFragment

@ActivityScope
class AbemaAuditionService @Inject constructor(
    val activity: AppCompatActivity
) {
    fun showDialog() {
        AbemaAuditionDialogFragment.newInstance().show(activity)
    }
}

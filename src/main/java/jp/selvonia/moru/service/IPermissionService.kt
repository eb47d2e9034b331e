/*
 * Stream of permission results plus calls for checking or requesting permissions and showing
 * refusal dialogs.
 */
package jp.selvonia.moru.service

import io.reactivex.rxjava3.core.Observable
import jp.selvonia.moru.ui.main.MainAction

interface IPermissionService {
    val actionStream: Observable<MainAction.PermissionServiceAction>

    fun onResumeCheck()
    fun requestAllPermission()
    fun showDialog()
    fun showCannotLaunchCameraDialog()
    fun isStorageGranted(): Boolean
    fun showCannotLaunchStorageDialog()
}

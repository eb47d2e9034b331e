/*
 * Checks and requests camera, storage and notification permissions for the activity, and reports
 * the results as PermissionServiceAction values on one BehaviorSubject. onResumeCheck inspects
 * current grants and either asks for the setup dialog or emits per-group results. showDialog opens
 * that dialog, and closing it marks it as shown in Preference and emits
 * AllPermissionRequestAction. requestAllPermission then asks for whatever is still missing.
 * Notification grants never emit an action of their own; they only decide whether everything
 * counts as granted.
 */
package jp.selvonia.moru.service

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import jp.selvonia.moru.di.ActivityScope
import jp.selvonia.moru.preference.Preference
import jp.selvonia.moru.ui.main.MainAction.PermissionServiceAction
import jp.selvonia.moru.ui.main.MainAction.PermissionServiceAction.AllPermissionRequestAction
import jp.selvonia.moru.ui.main.MainAction.PermissionServiceAction.CannotUseStorageAction
import jp.selvonia.moru.ui.main.MainAction.PermissionServiceAction.DialogOpenAction
import jp.selvonia.moru.ui.main.MainAction.PermissionServiceAction.EmptyAction
import jp.selvonia.moru.ui.main.MainAction.PermissionServiceAction.GrantedCameraAction
import jp.selvonia.moru.ui.main.MainAction.PermissionServiceAction.GrantedStorageAction
import jp.selvonia.moru.ui.main.dialogs.PermissionErrorDialogFragment
import jp.selvonia.moru.ui.main.dialogs.PermissionSettingDialogFragment

@ActivityScope
class PermissionService @Inject constructor(
    private val activity: AppCompatActivity,
    private val preference: Preference
) : IPermissionService {

    private val rxPermissions = RxPermissions(activity)
    private val compositeDisposable = CompositeDisposable()
    /**
     * A BehaviorSubject replays the latest action to each new subscriber, so a consumer attaching
     * after a check still sees the last outcome.
     */
    private val actionSubjectInternal: BehaviorSubject<PermissionServiceAction> = BehaviorSubject.create()
    override val actionStream: BehaviorSubject<PermissionServiceAction> = actionSubjectInternal

    /**
     * Also shows the storage error dialog on denial.
     */
    override fun isStorageGranted(): Boolean {
        // Storage counts as granted only when every permission in the platform-dependent set is
        // granted.
        val granted = storagePermissions().all { rxPermissions.isGranted(it) }
        if (granted.not()) {
            showCannotLaunchStorageDialog()
        }
        return granted
    }

    /**
     * Example: on first launch with the camera denied, only DialogOpenAction is emitted. Once the
     * dialog has been shown, the same state shows the camera error dialog and emits EmptyAction,
     * then one storage action.
     */
    override fun onResumeCheck() {
        val isCameraGranted = rxPermissions.isGranted(Manifest.permission.CAMERA)
        val isStorageGranted = storagePermissions().all { rxPermissions.isGranted(it) }
        val isNotificationGranted = notificationPermissions().all {
            rxPermissions.isGranted(it)
        }
        val isAllGranted = isCameraGranted && isStorageGranted && isNotificationGranted

        // Until the setup dialog has been shown once, any missing grant defers everything to that
        // dialog and nothing else is emitted.
        if (!isAllGranted) {
            if (!preference.hasShownPermissionDialog) {
                actionSubjectInternal.onNext(DialogOpenAction())
                return
            }
        }
        // A leftover error dialog is dismissed only when all three groups are granted, including
        // notifications.
        if (isAllGranted) {
            closeCurrentErrorDialog()
        }
        if (isCameraGranted) {
            actionSubjectInternal.onNext(GrantedCameraAction())
        } else {
            showCannotLaunchCameraDialog()
            actionSubjectInternal.onNext(EmptyAction())
        }

        if (isStorageGranted) {
            actionSubjectInternal.onNext(GrantedStorageAction())
        } else {
            actionSubjectInternal.onNext(CannotUseStorageAction())
        }
    }

    override fun showDialog() {
        val dialog = PermissionSettingDialogFragment.newInstance()
        dialog.show(activity)

        // Setting the flag here stops later onResumeCheck calls from emitting DialogOpenAction
        // again.
        dialog.onClose()
            .map {
                preference.hasShownPermissionDialog = true
                AllPermissionRequestAction()
            }
            .subscribe(actionSubjectInternal)

        dialog.onCameraGranted()
            .subscribe(actionSubjectInternal)

        dialog.onStorageGranted()
            .subscribe(actionSubjectInternal)
    }

    override fun requestAllPermission() {
        // Only permissions not yet granted are requested; if none remain, the method returns
        // without emitting anything.
        val permissions = fullPermissionSet()
            .filter { perm ->
                ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED
            }
            .toTypedArray()

        if (permissions.isEmpty()) return
        rxPermissions.requestEach(*permissions)
            // As in onResumeCheck, the notification answer emits no action of its own.
            .filter { it.name != Manifest.permission.POST_NOTIFICATIONS }
            .map { permission ->
                if (permission.granted) {
                    // Every non-camera answer here is a storage permission, and each one yields
                    // its own action, so two storage grants emit GrantedStorageAction twice.
                    if (permission.name == Manifest.permission.CAMERA) {
                        GrantedCameraAction()
                    } else {
                        GrantedStorageAction()
                    }
                } else {
                    if (permission.name == Manifest.permission.CAMERA) {
                        showCannotLaunchCameraDialog()
                        EmptyAction()
                    } else {
                        CannotUseStorageAction()
                    }
                }
            }
            .subscribe { actionSubjectInternal.onNext(it) }
            .addTo(compositeDisposable)
    }

    /**
     * The fragment is looked up by tag and dismissed only if it is a
     * PermissionErrorDialogFragment.
     */
    private fun closeCurrentErrorDialog() {
        val dialog = activity.supportFragmentManager.findFragmentByTag(PermissionErrorDialogFragment.FRAGMENT_TAG)
        if (dialog is PermissionErrorDialogFragment) {
            dialog.dismiss()
        }
    }

    override fun showCannotLaunchCameraDialog() {
        PermissionErrorDialogFragment.newInstanceForCamera().show(activity)
    }

    override fun showCannotLaunchStorageDialog() {
        PermissionErrorDialogFragment.newInstanceForStorage().show(activity)
    }

    /**
     * API 33 and later use the media read permissions, and older versions use external storage
     * read and write.
     */
    private fun storagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    /**
     * Below API 33 this is empty, and all on an empty array is true, so the notification check
     * always passes there.
     */
    private fun notificationPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            emptyArray()
        }

    private fun fullPermissionSet(): Array<String> =
        storagePermissions() + notificationPermissions() + arrayOf(Manifest.permission.CAMERA)
}

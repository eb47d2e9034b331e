/*
 * Shows a fixed-size permission setting dialog and reports its closing through an RxJava stream.
 * Its only wired button dismisses it, and onDismiss then emits on onClose, so every way of closing
 * is reported the same way. The subjects are exposed only as Observable, so callers can subscribe
 * but cannot emit.
 */
package jp.selvonia.moru.ui.main.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.DialogPermissionSettingBinding
import jp.selvonia.moru.ui.main.MainAction.PermissionServiceAction
import jp.selvonia.moru.util.DisplayDensityHolder

class PermissionSettingDialogFragment: DialogFragment() {
    private lateinit var binding: DialogPermissionSettingBinding

    /**
     * PublishSubject replays nothing, so callers must subscribe before the dialog is dismissed to
     * see the event; a recreated fragment has new subjects, and earlier subscribers do not see its
     * events.
     */
    private val onCloseInternal: PublishSubject<Any> = PublishSubject.create()
    fun onClose(): Observable<Any> = onCloseInternal


    private val grantedCameraInternal: PublishSubject<PermissionServiceAction.GrantedCameraAction> =
        PublishSubject.create()
    fun onCameraGranted(): Observable<PermissionServiceAction.GrantedCameraAction> =
        grantedCameraInternal

    private val grantedStorageInternal: PublishSubject<PermissionServiceAction.GrantedStorageAction> =
        PublishSubject.create()

    fun onStorageGranted(): Observable<PermissionServiceAction.GrantedStorageAction> =
        grantedStorageInternal

    companion object {
        fun newInstance(): PermissionSettingDialogFragment {
            return PermissionSettingDialogFragment()
        }

        private const val FRAGMENT_TAG = "PermissionSettingDialogFragment"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_permission_setting,
            null,
            false
        )
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Both sides are the given numbers scaled by DisplayDensityHolder.get and
                // truncated to whole pixels.
                val width = 292 * DisplayDensityHolder.get
                val height = 279 * DisplayDensityHolder.get
                setLayout(width.toInt(), height.toInt())
                setGravity(Gravity.CENTER)
            }
        }.also {
            binding.requestAllPermissionButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Runs for the button and for any other dismissal, emitting a new Any each time after super
     * has run.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onCloseInternal.onNext(Any())
    }

    fun show(activity: AppCompatActivity) {
        show(activity.supportFragmentManager, FRAGMENT_TAG)
    }
}

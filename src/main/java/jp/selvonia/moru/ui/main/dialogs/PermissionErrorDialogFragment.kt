/*
 * Shows a non-cancelable dialog telling the user that a camera or storage permission is missing,
 * with a button that opens this app's system settings page. The factory methods store the
 * permission in the arguments bundle, and the lazy property reads it back.
 * PermissionErrorDialogViewModel then turns it into the title and message that the layout binds.
 */
package jp.selvonia.moru.ui.main.dialogs

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.DialogPermissionErrorBinding
import jp.selvonia.moru.util.DisplayDensityHolder

class PermissionErrorDialogFragment : DialogFragment() {
    private lateinit var binding: DialogPermissionErrorBinding

    companion object {
        fun newInstanceForCamera(): PermissionErrorDialogFragment {
            return PermissionErrorDialogFragment().apply {
                // Back presses and outside taps cannot close it; only the settings button
                // dismisses it.
                isCancelable = false
                // Kept in arguments rather than in a field so that it survives the fragment being
                // recreated.
                arguments = Bundle().apply {
                    putString(ARG_PERMISSION, Manifest.permission.CAMERA)
                }
            }
        }
        fun newInstanceForStorage(): PermissionErrorDialogFragment {
            return PermissionErrorDialogFragment().apply {
                isCancelable = false
                arguments = Bundle().apply {
                    putString(ARG_PERMISSION, Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        }

        private const val ARG_PERMISSION = "ARG_PERMISSION"

        val FRAGMENT_TAG = "PermissionErrorDialogFragment"
    }

    /**
     * Read on first use in onCreateDialog; throws if the fragment was created without a factory
     * method, since it then has no arguments.
     */
    private val permission: String by lazy {
        arguments!!.getString(ARG_PERMISSION)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_permission_error,
            null,
            false
        )
        binding.viewModel = PermissionErrorDialogViewModel(permission)
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The width is 292 scaled by DisplayDensityHolder.get and truncated to whole
                // pixels; the height follows the content.
                val width = 292 * DisplayDensityHolder.get
                setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
            }
        }.also {
            binding.navigateToSettingButton.setOnClickListener {
                navigateToDeviceSetting()
                // Dismisses after starting the settings screen, so the dialog is gone when the
                // user returns.
                dismiss()
            }
        }
    }

    private fun navigateToDeviceSetting() {
        // If the fragment is detached, activity is null and nothing is started.
        val packageName = activity?.packageName
        activity?.let { ctx ->
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI opens the details page
                // of that one app.
                data = Uri.parse("package:$packageName")
            }
            ctx.startActivity(intent)
        }
    }

    fun show(activity: AppCompatActivity) {
        show(activity.supportFragmentManager, FRAGMENT_TAG)
    }
}

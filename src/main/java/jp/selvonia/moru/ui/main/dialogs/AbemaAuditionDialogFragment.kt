/*
 * Shows a full-screen dialog on a transparent window, built from a data-bound layout. Its apply
 * button, its close button and the area behind the content all simply dismiss it. show attaches it
 * to the activity's fragment manager under a fixed tag.
 */
package jp.selvonia.moru.ui.main.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import jp.selvonia.moru.R
import jp.selvonia.moru.databinding.DialogAbemaAuditionBinding

class AbemaAuditionDialogFragment : DialogFragment() {
    private lateinit var binding: DialogAbemaAuditionBinding

    companion object {
        fun newInstance(): AbemaAuditionDialogFragment {
            return AbemaAuditionDialogFragment()
        }

        private const val FRAGMENT_TAG = "AbemaAuditionDialogFragment"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent because the dialog becomes its parent through setContentView
        // below.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_abema_audition,
            null,
            false
        )
        val dialog = Dialog(requireContext()).apply {
            // Window features must be requested before content is set, so this call comes before
            // setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // A transparent, match-parent window lets backgroundArea cover the whole screen,
                // so a tap anywhere outside the content dismisses the dialog.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setGravity(Gravity.CENTER)
            }
        }

        binding.applyButton.setOnClickListener {
            dismiss()
        }
        binding.backgroundArea.setOnClickListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        return dialog
    }

    fun show(activity: AppCompatActivity) {
        show(activity.supportFragmentManager, FRAGMENT_TAG)
    }

}

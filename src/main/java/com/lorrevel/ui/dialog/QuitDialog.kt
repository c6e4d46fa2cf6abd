/*
 * Quit confirmation dialog: show() creates it, hands it a listener and attaches it under a fixed
 * tag. Tapping the quit text calls the listener's finish, then dismisses the dialog after the host
 * activity shows an interstitial.
 */
package com.lorrevel.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorrevel.IslamicQuizActivity
import com.lorrevel.R
import com.lorrevel.databinding.QuizQuitDialogBinding

class QuitDialog : DialogFragment(R.layout.quiz_quit_dialog) {

    private lateinit var binding: QuizQuitDialogBinding
    /**
     * Assigned only in show(); a dialog the system recreates has it null, so the safe call then
     * does nothing.
     */
    private var onQuitDialogListener: OnQuitDialogListener? = null

    // When showAds is set, an interstitial is shown first and the dialog is dismissed afterwards
    fun dismissDialog(showAds: Boolean) {
        if (showAds) {
            (activity as IslamicQuizActivity).showInters {
                // Dismissal waits for the ad callback; the state-loss variant does not throw if
                // the activity state was already saved.
                dismissAllowingStateLoss()
            }
        } else {

            dismissAllowingStateLoss()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this dialog to the layout's binding expressions.
        binding.dialog = this
        binding.textQuit.setOnClickListener {
            onQuitDialogListener?.finish()
            dismissDialog(true)
        }
        dialog?.window?.setBackgroundDrawableResource(R.drawable.quiz_bg_popup)
    }

    interface OnQuitDialogListener {
        fun finish()
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            onQuitDialogListener: OnQuitDialogListener
        ) {
            val dialog = QuitDialog()
            dialog.onQuitDialogListener = onQuitDialogListener
            dialog.show(activity.supportFragmentManager, "quit_dialog_tag")
        }
    }
}

/*
 * Shows a dialog that collects a dhikr name and target and adds them through the activity-scoped
 * DhikrViewModel, so a screen observing allSavedDhikrs sees the new entry. Done and close both
 * dismiss the dialog. Only Done, with both fields filled, adds anything.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import uk.co.peldaria.qiblafinder.prayertimes.R
import util.AdhanPreferences
import uk.co.peldaria.qiblafinder.prayertimes.databinding.DialogAddDhikrBinding
import uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr.DhikrViewModel

class AddDhikrDialog : DialogFragment() {

    private lateinit var binding: DialogAddDhikrBinding
    /**
     * Scoped to the host activity, so this dialog shares the same ViewModel instance as the screen
     * that opened it.
     */
    private val dhikrViewModel by activityViewModels<DhikrViewModel>()

    companion object {
        fun show(activity: FragmentActivity) {
            AddDhikrDialog().show(activity.supportFragmentManager, "TAG")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  DialogAddDhikrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefHelper = AdhanPreferences(view.context)
        with(binding) {
            imgClose.setOnClickListener {
                // dismissAllowingStateLoss does not throw if the activity state was already saved.
                dismissAllowingStateLoss()
            }

            btnDone.setOnClickListener {
                val name = editDhikrName.text.toString()
                val target = editYourTarget.text.toString()
                if (name.isNotEmpty() && target.isNotEmpty()) {
                    // A target that does not parse, such as a number above Int.MAX_VALUE, becomes
                    // Int.MAX_VALUE instead of failing.
                    dhikrViewModel.addDhikr(name, try { target.toInt() } catch (_: NumberFormatException) { Int.MAX_VALUE } )
                    Toast.makeText(context, getString(R.string.dhikr_added), Toast.LENGTH_SHORT).show()
                }
                dismissAllowingStateLoss()
            }
            dialog?.window?.setBackgroundDrawableResource(R.drawable.revert_dialog_bg_black)
        }
    }
}

/*
 * Shows a dialog where the user types a dhikr name and a target count, then passes both to the
 * activity-scoped DhikrViewModel. The layout is inflated in onCreateView and the click listeners
 * are wired in onViewCreated, so the binding exists before any click handler reads it. Saving adds
 * an entry only when both fields are non-empty, and every path ends by dismissing the dialog.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.dhikr.DhikrViewModel
import app.ui.databinding.EditTextBaseBinding
import res.DrawableIds
import res.StringIds

class DhikrEntryDialog : DialogFragment() {

    /**
     * Scoped to the host activity, so the entry added here goes into the same view model instance
     * that the activity and its other fragments use.
     */
    private val viewModel: DhikrViewModel by activityViewModels()

    private lateinit var binding: EditTextBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditTextBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iconEnd.setOnClickListener { onCancelClicked(it) }
        binding.labelText.setOnClickListener { onSaveClicked(it) }

        dialog?.window?.setBackgroundDrawableResource(DrawableIds.dialogBackground)
    }

    private fun onCancelClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onSaveClicked(view: View) {
        val name = binding.inputStart.text.toString()
        val countStr = binding.inputEnd.text.toString()

        if (name.isNotEmpty() && countStr.isNotEmpty()) {
            // Text that is not a plain integer or exceeds Int range, such as "12a" or
            // "99999999999", becomes Int.MAX_VALUE, while "-3" parses as -3.
            val targetCount = try {
                countStr.toInt()
            } catch (_: NumberFormatException) {
                Int.MAX_VALUE
            }
            viewModel.addDhikr(name, targetCount)
            Toast.makeText(context, getString(StringIds.dhikrAdded), Toast.LENGTH_SHORT).show()
        }

        dismissAllowingStateLoss()
    }

    companion object {
        fun show(activity: FragmentActivity) {
            DhikrEntryDialog().show(activity.supportFragmentManager, "TAG")
        }
    }
}

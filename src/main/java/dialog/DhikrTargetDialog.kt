/*
 * Collects a numeric target in a dialog and reports it through an OnDhikrTargetListener supplied
 * by the caller. The companion show method builds the dialog, stores the listener and then shows
 * it, so the listener is set before any confirm click can happen. Confirm either passes the parsed
 * number on or, for blank input, just closes.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ui.databinding.CitySearchBinding2
import res.DrawableIds

class DhikrTargetDialog : DialogFragment() {

    private lateinit var binding: CitySearchBinding2

    /**
     * Stays null until show sets it, and the safe call at confirm skips the callback when it is
     * unset.
     */
    private var listener: OnDhikrTargetListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CitySearchBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchIcon.setOnClickListener { onCancelClicked(it) }
        binding.titleText.setOnClickListener { onConfirmClicked(it) }

        dialog?.window?.setBackgroundDrawableResource(DrawableIds.targetDialogBackground)
    }

    private fun setListener(listener: OnDhikrTargetListener) {
        this.listener = listener
    }

    private fun onCancelClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClicked(view: View) {
        // Blank or whitespace-only input closes the dialog without calling the listener.
        if (binding.searchInput.text.toString().isBlank()) {
            dismissAllowingStateLoss()
        } else {
            // Text that is not a plain integer or is out of Int range, such as "1e3", yields
            // Int.MAX_VALUE.
            val target = try { binding.searchInput.text.toString().toInt() } catch (_: NumberFormatException) { Int.MAX_VALUE }
            listener?.onTargetSet(target)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(activity: FragmentActivity, onDhikrTargetListener: OnDhikrTargetListener) {
            val targetDialog = DhikrTargetDialog()

            targetDialog.setListener(onDhikrTargetListener)
            targetDialog.show(activity.supportFragmentManager, "TAG")
        }
    }

    interface OnDhikrTargetListener {
        fun onTargetSet(target: Int)
    }
}

/*
 * Shows a dialog where the user types a dhikr target and passes the parsed number to a listener.
 * The companion show method creates the dialog, attaches the listener, and then shows it. The Done
 * button reads the text field, reports the number unless the field is blank, and closes the
 * dialog. Both close paths dismiss without needing saved state.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.databinding.DialogDhikrTargetBinding

class DhikrTargetDialog : DialogFragment() {
    companion object {
        fun show(activity: FragmentActivity, onDhikrTargetListener: OnDhikrTargetListener) {
            val dhikrTargetDialog = DhikrTargetDialog()
            dhikrTargetDialog.setOnDhikrTargetListener(onDhikrTargetListener)
            dhikrTargetDialog.show(activity.supportFragmentManager, "TAG")
        }
    }

    private lateinit var binding: DialogDhikrTargetBinding
    /**
     * Set only by the companion show. When it is null, Done still closes the dialog but reports
     * nothing.
     */
    private var onDhikrTargetListener: OnDhikrTargetListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDhikrTargetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnDone.setOnClickListener {
            // Empty or whitespace-only input closes the dialog without calling the listener at
            // all.
            if (binding.editTarget.text.toString().isBlank()) {
                dismissAllowingStateLoss()
            } else {
                // Input that cannot be parsed as a number falls back to the largest target
                var number = Int.MAX_VALUE
                try {
                    // Example: "33" gives 33. "abc" or "3000000000" (above 2147483647) throws,
                    // which leaves Int.MAX_VALUE. A negative entry such as "-5" parses and is
                    // passed on unchanged.
                    number = binding.editTarget.text.toString().toInt()
                } catch (_: NumberFormatException) {
                }
                onDhikrTargetListener?.onTargetSet(number)
                dismissAllowingStateLoss()
            }
        }
        dialog?.window?.setBackgroundDrawableResource(R.drawable.shape_white_solid_two_dp)
    }

    private fun setOnDhikrTargetListener(onDhikrTargetListener: OnDhikrTargetListener) {
        this.onDhikrTargetListener = onDhikrTargetListener
    }

    interface OnDhikrTargetListener {
        fun onTargetSet(target: Int)
    }
}

/*
 * Shows a dialog with a number picker that starts at 0. Tapping the subtitle text passes the
 * picker's current value to the listener stored by showPicker and then closes the dialog. Tapping
 * the title text closes it without reporting anything. The listener is held only in a field, so if
 * none was stored, a picked value is dropped.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ui.databinding.PickerDialogBinding

class NumberPickerDialogFragment : DialogFragment() {

    private lateinit var binding: PickerDialogBinding
    private var listener: NumberPickerListener? = null

    private fun storeListener(changeListener: NumberPickerListener) {
        listener = changeListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PickerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.picker.apply {
            setScrollerEnabled(true)
            setFadingEdgeEnabled(true)
            // The picker is reset on every view creation, so it never opens on a previously picked
            // number.
            value = 0
        }
        binding.subtitleText.setOnClickListener {
            listener?.onNumberPicked(binding.picker.value)
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.titleText.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun showPicker(activity: FragmentActivity, numberPickerListener: NumberPickerListener) {
            val numberPickerDialogFragment = NumberPickerDialogFragment()
            numberPickerDialogFragment.storeListener(numberPickerListener)
            // The listener must be stored before show, because the tap handlers read it once the
            // view exists.
            numberPickerDialogFragment.show(activity.supportFragmentManager, "NUMBER_PICKER_TAG")
        }
    }

    interface NumberPickerListener {
        fun onNumberPicked(newValue: Int)
    }
}

/*
 * Shows a modal number picker and hands the chosen value to a listener supplied by the caller. The
 * companion show() creates the fragment, stores the listener on it and adds it to the activity's
 * fragment manager. The layout is inflated in onCreateView and wired up in onViewCreated, so
 * binding can only be used after inflation. Done passes the picker's current value to the listener
 * and then closes the dialog. Cancel closes it without any callback.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import uk.co.peldaria.qiblafinder.prayertimes.databinding.DialogNumberPickerBinding

class DialogNumberPicker : DialogFragment() {

    private lateinit var binding: DialogNumberPickerBinding
    /**
     * When this is null, Done still dismisses the dialog but reports nothing.
     */
    private var numberPickerListener: NumberPickerListener? = null

    companion object {
        fun show(activity: FragmentActivity, numberPickerListener: NumberPickerListener) {
            val fragment = DialogNumberPicker()
            fragment.numberPickerListener = numberPickerListener
            fragment.show(activity.supportFragmentManager, "NUMBER_PICKER_TAG")
        }
    }

    interface NumberPickerListener {
        fun onNumberPicked(number: Int)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNumberPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.numberPicker.isScrollerEnabled = true
        binding.numberPicker.isFadingEdgeEnabled = true
        // The picker starts at zero every time the view is created.
        binding.numberPicker.value = 0

        binding.textDone.setOnClickListener {
            numberPickerListener?.onNumberPicked(binding.numberPicker.value)
            // Allowing state loss lets a tap close the dialog even after the host activity has
            // saved its state.
            dismissAllowingStateLoss()
        }
        binding.textCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}

/*
 * Shows a dialog with a number picker and reports the chosen value through a callback. Callers use
 * the companion show method, which creates the fragment, stores the listener in it and adds the
 * fragment to the activity's fragment manager. The layout is inflated in onCreateView and wired up
 * in onViewCreated, so binding can only be used after onCreateView. Done passes the picker's
 * current value to the listener and closes the dialog; Cancel only closes it, so the listener
 * hears nothing.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.remainder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import uk.co.peldaria.qiblafinder.prayertimes.databinding.DialogNumberPickerBinding

class DialogNumberPicker : DialogFragment() {


    /**
     * Null until show sets it; when it is null, Done still closes the dialog but reports nothing.
     */
    private var numberPickerListener: NumberPickerListener? = null

    private fun setNumberPickerListener(numberPickerListener: NumberPickerListener) {
        this.numberPickerListener = numberPickerListener
    }

    private lateinit var binding : DialogNumberPickerBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogNumberPickerBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.numberPicker.apply {
            setScrollerEnabled(true)
            isFadingEdgeEnabled = true
            // Each time the view is created, the picker starts again at 0.
            value = 0
        }

        binding.textDone.setOnClickListener {
            numberPickerListener?.onNumberPicked(binding.numberPicker.value)
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }

        binding.textCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }


    }

    companion object {
        fun show(activity: FragmentActivity, numberPickerListener: NumberPickerListener) {
            val dialogNumberPicker = DialogNumberPicker()
            dialogNumberPicker.setNumberPickerListener(numberPickerListener)
            dialogNumberPicker.show(activity.supportFragmentManager, "NUMBER_PICKER_TAG")
        }
    }


    interface NumberPickerListener {
        fun onNumberPicked(number: Int)
    }
}

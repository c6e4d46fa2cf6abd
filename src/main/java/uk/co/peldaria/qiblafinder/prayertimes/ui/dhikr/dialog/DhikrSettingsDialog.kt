/*
 * Shows three counter options as toggles loaded from AdhanPreferences: stop counting on target,
 * vibrate on target and counter sound. Taps change only local copies and swap each icon between
 * the selected box and the unselected circle. Nothing is written until Save, which stores all
 * three flags and dismisses; closing discards the changes. DhikrViewModel reads these flags on
 * every increaseCount, so saved choices apply on the next count.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.dhikr.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import uk.co.peldaria.qiblafinder.prayertimes.R
import util.AdhanPreferences
import uk.co.peldaria.qiblafinder.prayertimes.databinding.DialogDhikrSettingsBinding

class DhikrSettingsDialog : DialogFragment() {

    private lateinit var binding: DialogDhikrSettingsBinding

    companion object {
        private const val TAG = "DhikrSettingsDialogLog"
        fun show(activity: FragmentActivity) {
            // Shown under the tag string "TAG", the same tag AddDhikrDialog uses.
            DhikrSettingsDialog().show(activity.supportFragmentManager, "TAG")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  DialogDhikrSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefHelper = AdhanPreferences(view.context)
        with(binding) {
            // Local working copies captured by the click lambdas; they last only as long as this
            // view.
            var isStopCountingSelected = prefHelper.isStopCountingOnTarget()
            var isVibrateOnTargetSelected = prefHelper.isVibrateOnTarget()
            var isCounterSoundSelected = prefHelper.isCounterSoundEnabled()

            // Initial icons mirror the stored values, so the dialog opens showing the current
            // settings.
            imageStopCounting.setImageResource(if (isStopCountingSelected) R.drawable.ic_selected_box else R.drawable.ic_unselected_circle)
            imageVibrate.setImageResource(if (isVibrateOnTargetSelected) R.drawable.ic_selected_box else R.drawable.ic_unselected_circle)
            imageCounterSound.setImageResource(if (isCounterSoundSelected) R.drawable.ic_selected_box else R.drawable.ic_unselected_circle)

            layoutStopCounting.setOnClickListener {
                // Flips only the local flag; preferences stay unchanged until Save is tapped.
                isStopCountingSelected = !isStopCountingSelected
                imageStopCounting.setImageResource(if (isStopCountingSelected) R.drawable.ic_selected_box else R.drawable.ic_unselected_circle)
            }

            layoutVibrate.setOnClickListener {
                isVibrateOnTargetSelected = !isVibrateOnTargetSelected
                imageVibrate.setImageResource(if (isVibrateOnTargetSelected) R.drawable.ic_selected_box else R.drawable.ic_unselected_circle)
            }

            layoutCounterSound.setOnClickListener {
                isCounterSoundSelected = !isCounterSoundSelected
                imageCounterSound.setImageResource(if (isCounterSoundSelected) R.drawable.ic_selected_box else R.drawable.ic_unselected_circle)
            }
            // Writes all three flags together, including any the user left untouched.
            textSave.setOnClickListener {
                prefHelper.setStopCountingOnTarget(isStopCountingSelected)
                prefHelper.setVibrateOnTarget(isVibrateOnTargetSelected)
                prefHelper.setCounterSoundEnabled(isCounterSoundSelected)
                dismissAllowingStateLoss()
            }
            imageClose.setOnClickListener {
                // Dismisses without saving, so any toggles made since opening are lost.
                dismissAllowingStateLoss()
            }
            dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_bg_black)
        }
    }
}

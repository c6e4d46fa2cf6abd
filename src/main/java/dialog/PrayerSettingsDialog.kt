/*
 * Lets the user flip three dhikr counter options (stop at target, vibrate at target and counter
 * sound) and saves them only on save. onViewCreated reads the current values from PrefHelper into
 * mutable BooleanRef holders, draws each toggle icon, and passes the same holders to the toggle
 * and save handlers. Toggle clicks change only the holders and icons. Save writes all three values
 * back to PrefHelper, while cancel dismisses and drops the changes.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ui.databinding.HomeMenuBinding
import kotlin.jvm.internal.Ref
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import res.DrawableIds
import androidx.fragment.app.DialogFragment

class PrayerSettingsDialog : DialogFragment() {

    private lateinit var binding: HomeMenuBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val prefHelper = PrefHelper(view.context)
        // BooleanRef gives the click lambdas and onSaveClicked one shared mutable flag per option,
        // so whatever the toggles set before save is what gets written.
        val stopOnTarget = Ref.BooleanRef().apply { element = prefHelper.dhikrStopCountingEnabled }
        val vibrateOnTarget = Ref.BooleanRef().apply { element = prefHelper.dhikrVibrateOnTargetEnabled }
        val enableSound = Ref.BooleanRef().apply { element = prefHelper.dhikrCounterSoundEnabled }

        binding.iconFour.setImageResource(if (stopOnTarget.element) {
            DrawableIds.toggleOn
        } else {
            DrawableIds.toggleOff
        })
        binding.iconFive.setImageResource(if (vibrateOnTarget.element) {
            DrawableIds.toggleOn
        } else {
            DrawableIds.toggleOff
        })
        binding.iconThree.setImageResource(if (enableSound.element) {
            DrawableIds.toggleOn
        } else {
            DrawableIds.toggleOff
        })

        // Each row pairs with a differently numbered icon: containerTwo drives iconFour,
        // containerThree drives iconFive and containerOne drives iconThree, matching the icons set
        // above.
        binding.containerTwo.setOnClickListener { onStopOnTargetToggled(stopOnTarget, it) }
        binding.containerThree.setOnClickListener { onVibrateToggled(vibrateOnTarget, it) }
        binding.containerOne.setOnClickListener { onSoundToggled(enableSound, it) }

        binding.labelView.setOnClickListener { onSaveClicked(prefHelper, stopOnTarget, vibrateOnTarget, enableSound, it) }

        binding.iconTwo.setOnClickListener { onCancelClicked(it) }

        dialog?.window?.setBackgroundDrawableResource(DrawableIds.settingsDialogBackground)
    }

    private fun onSaveClicked(
        prefHelper: PrefHelper,
        stopOnTarget: Ref.BooleanRef,
        vibrateOnTarget: Ref.BooleanRef,
        enableSound: Ref.BooleanRef,
        view: View,
    ) {
        // All three preferences are written, whether or not they changed.
        prefHelper.dhikrStopCountingEnabled = stopOnTarget.element
        prefHelper.dhikrVibrateOnTargetEnabled = vibrateOnTarget.element
        prefHelper.dhikrCounterSoundEnabled = enableSound.element

        dismissAllowingStateLoss()
    }

    /**
     * Closing here leaves PrefHelper untouched, because the toggles never write to it.
     */
    private fun onCancelClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onStopOnTargetToggled(toggleState: Ref.BooleanRef, view: View) {
        // Flips the held flag, so true becomes false, and redraws the icon from the new value;
        // nothing is stored until save.
        toggleState.element = !toggleState.element
        binding.iconFour.setImageResource(if (toggleState.element) DrawableIds.toggleOn else DrawableIds.toggleOff)
    }
    private fun onVibrateToggled(toggleState: Ref.BooleanRef, view: View) {
        // Same pattern for the vibrate option, shown on iconFive.
        toggleState.element = !toggleState.element
        binding.iconFive.setImageResource(if (toggleState.element) DrawableIds.toggleOn else DrawableIds.toggleOff)
    }

    private fun onSoundToggled(toggleState: Ref.BooleanRef, view: View) {
        toggleState.element = !toggleState.element
        binding.iconThree.setImageResource(if (toggleState.element) DrawableIds.toggleOn else DrawableIds.toggleOff)
    }

    companion object {
        fun show(activity: FragmentActivity) {
            PrayerSettingsDialog().show(activity.supportFragmentManager, "TAG")
        }
    }
}

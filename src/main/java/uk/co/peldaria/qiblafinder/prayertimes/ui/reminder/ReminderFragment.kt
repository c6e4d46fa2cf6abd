/*
 * Runs the reminder settings screen. It binds two view models to the layout, shows a day list and
 * a per-prayer list, and turns taps into view-model updates, navigation or number-picker dialogs.
 * Whenever the observed day list or prayer-time list changes, the new list is written to
 * PrefHelper first and AlarmHelper then reschedules from those saved values. Toggling a prayer
 * switch leads to an overlay-permission prompt the first time and to an exact-alarm check
 * afterwards. A MediaPlayer created with the view plays a sound preview when the sound level
 * changes, and it is released when the view is destroyed.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.reminder.ReminderDayModel
import app.ui.databinding.ReminderFragmentBinding
import app.util.OverlayPermissionHelper
import app.util.runIfOnDestination
import prayer.alerts.AlarmHelper
import dialogs.CompassModel
import dialogs.NavigationModel
import format.PrayerDisplay
import reminder.ReminderDayAdapter
import reminder.ReminderViewModel
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesViewModel
import app.sound.CounterSounds
import resources.LayoutIds
import resources.StringIds
import resources.ViewIds

class ReminderFragment : Fragment(LayoutIds.fragmentReminder) {

    private lateinit var binding: ReminderFragmentBinding
    private val settingsViewModel by viewModels<ReminderViewModel>()
    private val prayerTimesViewModel by viewModels<ReminderPrayerTimesViewModel>()
    private lateinit var reminderPrayerTimesAdapter: ReminderAdapter
    private lateinit var prefHelper: PrefHelper
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Arms the preview only after the first positive level, so the level delivered when
     * observation starts does not play sound. For example, if 50 then 70 arrive, 50 only sets this
     * flag and 70 plays at volume 0.7. A leading 0 leaves it false.
     */
    private var hasLevel = false

    /**
     * The asked flag is stored before the dialog appears, so the dialog is offered only once.
     * Accepting or declining both go on to the exact-alarm check. Once the flag is set, every call
     * goes straight to that check.
     */
    private fun checkPermissions() {
        activity?.let { fragmentActivity ->
            if (!prefHelper.isOverlayPermissionAsked) {
                if (!OverlayPermissionHelper.hasOverlayPermission(fragmentActivity)) {
                    prefHelper.isOverlayPermissionAsked = true
                    NavigationModel.show(fragmentActivity, object : NavigationModel.Listener {
                        override fun onAccept() {
                            OverlayPermissionHelper.requestOverlayPermission(fragmentActivity)
                            requestExactAlarmPermission(context)
                        }

                        override fun onDecline() {
                            requestExactAlarmPermission(context)
                        }

                    })
                }
            } else {
                requestExactAlarmPermission(context)
            }
        }
    }

    private fun toggleDay(day: ReminderDayModel) {
        // Builds a new model with isSelected flipped instead of changing the one the adapter
        // holds. The view model then receives the whole replacement.
        val d = ReminderDayModel(day.dayId, day.dayShortName, !day.isSelected)
        prayerTimesViewModel.updateDay(d)
    }

    private fun onListClicked(view: View) {
        Log.d("TAG2", "onViewCreated: rv clicked")
    }

    private fun onVolumeChanged(level: Int) {
        Log.d("ReminderFragmentLog", "onViewCreated: level:$level")
        if (hasLevel) {
            // set media player volume
            val soundValue = level / 100f
            mediaPlayer?.setVolume(soundValue, soundValue)
            // This compares with false so that a null player, which gives null here, never reaches
            // start.
            if (mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start()
            }
        }

        if (level > 0) {
            hasLevel = true
        }
    }

    private fun onNoDaySelectedChanged(noDaySelected: Boolean) {
        // While no day is selected, the per-prayer switches are disabled.
        reminderPrayerTimesAdapter.setSwitchesEnabled(!noDaySelected)
    }

    private fun onCalculationMethodClicked(view: View) {
        // Navigation goes through runIfOnDestination with the reminder destination id, as every
        // other navigation tap in this screen does.
        runIfOnDestination(ViewIds.reminderDestination) { navigateToCalculationMethod() }
    }

    private fun navigateToCalculationMethod() {
        findNavController().navigate(ViewIds.calculationMethodDestination)
    }
    private fun onCityClicked(view: View) {
        runIfOnDestination(ViewIds.reminderDestination) { navigateToCitySelection() }
    }

    private fun navigateToCitySelection() {
        findNavController().navigate(ViewIds.citySelectionDestination)
    }

    private fun onSnoozeClicked(view: View) {
        // The cast to MainActivity throws ClassCastException if the fragment is hosted by any
        // other activity.
        NumberPickerDialogFragment.showPicker(activity as MainActivity, object : NumberPickerDialogFragment.NumberPickerListener {
            override fun onNumberPicked(number: Int) {
                prefHelper.snoozeMinute = number
                updateSnoozeText()
            }
        })
    }

    private fun onDaysChanged(list: List<ReminderDayModel>) {
        // The alarms (boot and reminder receivers) are set up again from the saved lists.
        prefHelper.allReminderDays = list
        // The list is saved before scheduling because scheduleReminders reads the stored days, not
        // this argument.
        scheduleReminders()
        var atLeastOnItemChecked = false
        for (day in list) {
            if (day.isSelected) {
                atLeastOnItemChecked = true
                break
            }
        }
        // When no day is selected, every prayer is turned off. An empty list also leads here,
        // because the loop never sets the flag.
        if (!atLeastOnItemChecked) {
            prayerTimesViewModel.disableAllPrayers()
        }
    }

    private fun updateSnoozeText() {
        // For example, a snooze of 10 shows as "10" followed by a space and the minute suffix
        // string.
        binding.valueText.text = "${prefHelper.snoozeMinute} ${getString(StringIds.minuteSuffix)}"
    }

    fun requestExactAlarmPermission(context: Context?) {
       // Returns early when the fragment has no context. Below Android 12 there is no exact-alarm
       // permission to check.
       if (context == null) return
       val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager != null) {
            if (!alarmManager.canScheduleExactAlarms()) {
                // requireActivity throws if the fragment is detached by the time this runs.
                // Confirming the dialog opens the system screen for granting exact alarms.
                CompassModel.show(requireActivity(), object : CompassModel.Listener {
                    override fun onConfirm() {
                        context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                    }
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is stopped only while it is playing, then released and cleared. hasLevel is
        // reset so a recreated view again skips the first level.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        hasLevel = false
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarHomeEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ReminderFragmentBinding.bind(view)

        prefHelper = PrefHelper(view.context)

        binding.titleText.text = PrayerDisplay.format(prefHelper)

        // Gives the binding the view's lifecycle, so LiveData in the layout expressions stops
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setReminderViewModel(settingsViewModel)
        binding.setTimesViewModel(prayerTimesViewModel)
        val dayListAdapter = ReminderDayAdapter { day -> toggleDay(day) }
        binding.timesList.adapter = dayListAdapter
        binding.timesList.setOnClickListener { view -> onListClicked(view) }

        reminderPrayerTimesAdapter = ReminderAdapter(object : ReminderAdapter.ReminderClickListener {
            override fun onReminderClicked(model: ReminderPrayerTimesModel) {
                runIfOnDestination(ViewIds.reminderDestination) {
                    val action = ReminderFragmentDirections.toAdhanDirections(model)
                    findNavController().navigate(action)
                }
            }

            override fun onReminderEdited(model: ReminderPrayerTimesModel) {
                NumberPickerDialogFragment.showPicker(activity as MainActivity, object : NumberPickerDialogFragment.NumberPickerListener {
                    override fun onNumberPicked(number: Int) {
                        // Copies the row with the picked number of minutes before the prayer and
                        // leaves its other fields unchanged.
                        val editModel = model.copy(minBefore = number)
                        prayerTimesViewModel.updatePrayerTime(editModel)
                    }
                })
            }

            override fun onSwitchToggled(
                switch: SwitchCompat,
                model: ReminderPrayerTimesModel
            ) {
                // The new state is the inverse of configIsEnabled(context), not of a stored field.
                // The permission flow runs on every toggle, whether the prayer was turned on or
                // off.
                val prayerTime = model.copy(isEnabled = !model.configIsEnabled(context))
                prayerTimesViewModel.updatePrayerTime(prayerTime)
                checkPermissions()
            }
        })
        binding.secondaryList.adapter = reminderPrayerTimesAdapter

        // Enabling or disabling the per-prayer switches follows the view model's no-day state for
        // as long as the view lives.
        prayerTimesViewModel.noDaySelected.observe(
            viewLifecycleOwner
        ) { noDaySelected -> onNoDaySelectedChanged(noDaySelected) }
        binding.contentLayout.setOnClickListener { view -> onCalculationMethodClicked(view) }
        binding.subtitleText.setOnClickListener {  view -> onCityClicked(view) }
        updateSnoozeText()
        binding.valueText.setOnClickListener { view -> onSnoozeClicked(view) }
        prayerTimesViewModel.dayList.observe(
            viewLifecycleOwner
        ) { days -> onDaysChanged(days) }
        prayerTimesViewModel.prayerTimesList.observe(viewLifecycleOwner) {
            // Like the day list, the prayer rows are saved first because scheduling works from the
            // stored copies.
            prefHelper.allReminderTimes = it
            scheduleReminders()
        }
        // MediaPlayer.create returns null if the sound cannot be prepared. That is why every use
        // of the player goes through safe calls.
        mediaPlayer = MediaPlayer.create(requireContext(), CounterSounds.previewSound)
        settingsViewModel.soundLevel.observe(viewLifecycleOwner) { level -> onVolumeChanged(level) }
    }

    /** The alarms follow the saved days and rows, over the stored prayer times. */
    private fun scheduleReminders() {
        // Does nothing when the fragment has no context, which can happen if an observer fires
        // after the fragment is detached.
        AlarmHelper.scheduleSavedReminders(context ?: return)
    }

    companion object
}

/*
 * Builds the navigation action from the reminder screen to the adhan screen, carrying one reminder
 * model under the argument key "reminderModel". The private constructor and the private action
 * class leave toAdhanDirections as the only way to create it.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.R
import java.io.Serializable
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel

abstract class ReminderFragmentDirections private constructor() {
    private data class ActionReminderFragmentToAdhanFragment(private val reminderModel: ReminderPrayerTimesModel) : NavDirections {
        override val actionId: Int = R.id.action_reminderFragment_to_adhanFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage form is chosen from the model class's declared types. Parcelable is
                // checked first, so a class implementing both interfaces is stored as Parcelable.
                // A class implementing neither throws only when arguments are read, not when the
                // directions are created.
                if (Parcelable::class.java.isAssignableFrom(ReminderPrayerTimesModel::class.java)) {
                    result.putParcelable("reminderModel", this.reminderModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReminderPrayerTimesModel::class.java)) {
                    result.putSerializable("reminderModel", this.reminderModel as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ReminderPrayerTimesModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun toAdhanDirections(reminderModel: ReminderPrayerTimesModel): NavDirections =
            ActionReminderFragmentToAdhanFragment(reminderModel)
    }
}

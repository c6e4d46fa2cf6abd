/*
 * Static helpers that push lists into RecyclerView adapters and fill a reminder's minutes-before
 * text.
 */
package reminder

import res.StringIds
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.reminder.ReminderDayModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.ReminderAdapter
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel

object ReminderBindings {
    @JvmStatic
    fun setReminderDays(recyclerView: RecyclerView, list: List<ReminderDayModel>?) {
        // A null list is ignored and keeps the shown rows. A non-null list requires a
        // ReminderDayAdapter to be attached; any other adapter or none throws.
        list?.let {
            (recyclerView.adapter as ReminderDayAdapter).submitList(it)
        }
    }

    @JvmStatic
    fun setMinBeforeText(textView: TextView, model: ReminderPrayerTimesModel) {
        // The resource must be a format string taking minBefore; String.format uses the default
        // locale.
        textView.text = String.format(textView.context.getString(StringIds.minBeforeFormat), model.minBefore)
    }

    @JvmStatic
    fun setPrayerTimes(recyclerView: RecyclerView, list: List<ReminderPrayerTimesModel>?) {
        // The same null rule applies here, and the attached adapter must be the screen's
        // ReminderAdapter.
        list?.let {
            (recyclerView.adapter as ReminderAdapter).setModels(it)
        }
    }

}

/*
 * Wraps ReminderDao so that callers observe the reminder prayer times from dao.observeAll as
 * LiveData and save a changed model through dao.update.
 */
package dao

import androidx.lifecycle.LiveData
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel

class PrayerTimesRepository(private val dao: ReminderDao) {

    fun getPrayerTimes(): LiveData<List<ReminderPrayerTimesModel>> = dao.observeAll()

    fun savePrayerTime(model: ReminderPrayerTimesModel) {
        dao.update(model)
    }
}

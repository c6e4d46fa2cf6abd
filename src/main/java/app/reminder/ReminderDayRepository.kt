/*
 * Passes reminder-day reads and saves straight through to ReminderDao, returning the dao's
 * LiveData as it is.
 */
package app.reminder

import androidx.lifecycle.LiveData

class ReminderDayRepository(private val dao: ReminderDao) {

    fun getReminderDays(): LiveData<List<ReminderDayModel>> {
        return dao.getDays()
    }

    fun saveDay(model: ReminderDayModel) {
        dao.saveDay(model)
    }
}

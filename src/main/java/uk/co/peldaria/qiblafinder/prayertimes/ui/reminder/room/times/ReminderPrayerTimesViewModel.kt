/*
 * Exposes the reminder day list and the prayer reminder list to the UI as LiveData, each with
 * derived Boolean flags, and writes user changes back on IO coroutines. Both DAOs come from their
 * database singletons when the object is constructed. The init block then wraps them in
 * repositories and builds the mapped LiveData from the repositories' lists. updateDay and
 * updatePrayerTime persist single rows, and disableAllPrayers reuses updatePrayerTime for each row
 * in the currently loaded list.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dao.PrayerTimesRepository
import dao.ReminderDao
import app.reminder.ReminderDayModel
import app.reminder.ReminderDayRepository
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days.ReminderDayDataBase

class ReminderPrayerTimesViewModel(application: Application) : AndroidViewModel(application) {
    private val dayDao: app.reminder.ReminderDao = ReminderDayDataBase.Companion.getDatabase(
        application.applicationContext
    ).reminderDayDao()
    private val dayRepository: ReminderDayRepository
    val dayList: LiveData<List<ReminderDayModel>>

    val noDaySelected: LiveData<Boolean>

    private val prayerTimesDao: ReminderDao = ReminderPrayerTimesDatabase.getDatabase(
        application.applicationContext
    ).reminderDao()
    private val prayerTimesRepository: PrayerTimesRepository
    val prayerTimesList: LiveData<List<ReminderPrayerTimesModel>>

    val anyPrayerEnabled: LiveData<Boolean>
    private val hasEnabledPrayer: LiveData<Boolean>

    private fun hasAnyEnabledPrayer(list: List<ReminderPrayerTimesModel>): Boolean {
        return list.any { prayer -> prayer.isEnabled }
    }

    private fun isAnyPrayerEnabled(list: List<ReminderPrayerTimesModel>): Boolean {
        return list.any { it.isEnabled }
    }

    private fun isNoDaySelected(list: List<ReminderDayModel>): Boolean {
        return list.none { it.isSelected }
    }

    /**
     * Works only on the list already delivered to prayerTimesList. If nothing has been loaded yet,
     * the value is null and nothing changes. Each row is changed in place and then saved in its
     * own IO coroutine.
     */
    fun disableAllPrayers() {
        val list = prayerTimesList.value ?: return
        for (prayer in list) {
            prayer.isEnabled = false
            updatePrayerTime(prayer)
        }
    }

    fun updateDay(model: ReminderDayModel) =
        viewModelScope.launch(Dispatchers.IO) {
            dayRepository.saveDay(model)
        }


    /**
     * The returned Job belongs to viewModelScope, so a save that has not finished is cancelled
     * when the ViewModel is cleared.
     */
    fun updatePrayerTime(model: ReminderPrayerTimesModel) =
        viewModelScope.launch(Dispatchers.IO) {
            prayerTimesRepository.savePrayerTime(model)
        }

    /**
     * Kotlin runs property initializers and init blocks in textual order. This block sits below
     * dayDao and prayerTimesDao so that both are already set when the repositories are built here.
     */
    init {
        dayRepository = ReminderDayRepository(dayDao)
        dayList = dayRepository.getReminderDays()
        // True when no day has isSelected set, including when the day list is empty.
        noDaySelected = dayList.map { isNoDaySelected(it) }

        prayerTimesRepository = PrayerTimesRepository(prayerTimesDao)
        prayerTimesList = prayerTimesRepository.getPrayerTimes()
        // True when at least one row's stored isEnabled is set, and false for an empty list. It
        // reads the stored flag, not configIsEnabled, so it ignores the exact-alarm permission.
        anyPrayerEnabled = prayerTimesList.map { isAnyPrayerEnabled(it) }
        hasEnabledPrayer = prayerTimesList.map { hasAnyEnabledPrayer(it) }
    }
}

package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.days

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.reminder.ReminderDayModel
import app.reminder.ReminderDayRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderDayDataBaseTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun seedsSevenSelectedDaysAndSavesOne() {
        val db = ReminderDayDataBase.getDatabase(ApplicationProvider.getApplicationContext())
        val repository = ReminderDayRepository(db.reminderDayDao())
        var days: List<ReminderDayModel> = emptyList()
        repository.getReminderDays().observeForever { days = it }

        waitFor { days.size == 7 }
        assertEquals((1..7).toList(), days.map { it.dayId }.sorted())
        assertTrue(days.all { it.isSelected })

        val monday = days.single { it.dayId == 2 }
        Thread { repository.saveDay(monday.copy(isSelected = false)) }.apply { start(); join() }
        waitFor { days.single { it.dayId == 2 }.isSelected.not() }
        assertEquals(6, days.count { it.isSelected })
    }
}

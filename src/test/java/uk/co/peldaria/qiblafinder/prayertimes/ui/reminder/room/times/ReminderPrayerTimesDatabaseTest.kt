/*
 * Checks that a prayer-time row the user changed survives closing the Room database and opening it
 * again. rows() waits for the DAO's LiveData to report six rows. forgetInstance clears the static
 * INSTANCE so getDatabase builds a new database object instead of returning the cached one, which
 * is how a fresh app start is imitated.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times

import android.content.Context
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderPrayerTimesDatabaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Polls up to 100 times, 50 ms apart, draining the main looper each round; it returns whatever
     * arrived, possibly an empty list if six rows never come.
     */
    private fun rows(): List<ReminderPrayerTimesModel> {
        var rows: List<ReminderPrayerTimesModel> = emptyList()
        val live = ReminderPrayerTimesDatabase.getDatabase(context).reminderDao().observeAll()
        val observer = Observer<List<ReminderPrayerTimesModel>> { rows = it }
        live.observeForever(observer)
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (rows.size == 6) break
            Thread.sleep(50)
        }
        live.removeObserver(observer)
        return rows
    }

    /**
     * Reflection on the private static field, so the name must match the database class.
     */
    private fun forgetInstance() =
        ReminderPrayerTimesDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)

    @Test
    fun reopeningTheStoreKeepsTheUsersSettings() {
        // The instance of an earlier test holds another test's files; this test's store is created.
        forgetInstance()
        val fajr = rows().single { it.key == "FAJR_KEY" }
        val db = ReminderPrayerTimesDatabase.getDatabase(context)
        // The update runs on another thread and is joined, so it is stored before the close.
        thread { db.reminderDao().update(fajr.copy(minBefore = 7, isEnabled = false)) }.join()

        // The next start of the app opens the file again.
        db.close()
        forgetInstance()
        rows()
        Thread.sleep(500)
        val reopened = rows().single { it.key == "FAJR_KEY" }
        assertEquals(7, reopened.minBefore)
        assertFalse(reopened.isEnabled)
    }
}

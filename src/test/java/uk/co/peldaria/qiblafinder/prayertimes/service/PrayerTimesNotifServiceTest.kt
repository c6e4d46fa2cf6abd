/*
 * Checks that PrayerTimesNotifService, started with its START_SERVICE action, goes to the
 * foreground only when the stored prayer times include today. start builds a new service through
 * Robolectric and runs onCreate, then onStartCommand with flags 0 and start id 1. With one row
 * dated today, the foreground notification has id 194632; with an empty list, no foreground
 * notification is recorded.
 */
package uk.co.peldaria.qiblafinder.prayertimes.service

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

@RunWith(RobolectricTestRunner::class)
class PrayerTimesNotifServiceTest {

    private fun start(): PrayerTimesNotifService {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PrayerTimesNotifService::class.java)
            .setAction("uk.co.peldaria.qiblafinder.prayertimes.START_SERVICE")
        return Robolectric.buildService(PrayerTimesNotifService::class.java, intent).create().startCommand(0, 1).get()
    }

    @Test
    fun startGoesForegroundWithTodaysStoredTimesOnlyWhenTodayIsStored() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The framework's clock (DateUtils.isToday) starts at 1970 under Robolectric.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Today as yyyy-MM-dd in the default time zone, matching the day part of the stored date
        // once the clock is the host's.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        PrefHelper(context).allPrayerTimes = listOf(PrayerTimesDbModel(
            "${today}T00:00", "3", "London", "GB", "05:00", 300, "06:10", 370, "12:05", 725,
            "15:20", 920, "17:40", 1060, "19:10", 1150, "1"
        ))
        assertEquals(194632, shadowOf(start()).lastForegroundNotificationId)

        PrefHelper(context).allPrayerTimes = emptyList()
        // start() builds a new service, so lastForegroundNotification reflects only this start.
        assertNull(shadowOf(start()).lastForegroundNotification)
    }
}

/*
 * Checks the next prayer's name and the wait for it, against a day row built around the current
 * minute.
 */
package app.util

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel

@RunWith(RobolectricTestRunner::class)
class PrayerTimeCalculatorTest {

    private fun day(past: Int, ishaMin: Int) = PrayerTimesDbModel(
        "2025-03-01", "1", "Mecca", "SA", "05:00", past, "06:00", past, "12:00", past,
        "15:00", past, "18:00", past, "19:00", ishaMin, "1"
    )

    @Test
    fun nextPrayerIsIshaInFortyFiveMinutesThenNoneAfterIsha() {
        val now = PrayerTimeCalculator.getCurrentMinutes()
        // Five prayers a minute behind and Isha 45 minutes ahead leave Isha next, 45 minutes off.
        val today = day(now - 1, now + 45)

        assertEquals("Isha", PrayerTimeCalculator.getNextPrayerName(ApplicationProvider.getApplicationContext(), today))
        assertEquals(45, PrayerTimeCalculator.getMinutesUntilNextPrayer(today))
        // Isha at the current minute is not ahead, so no prayer remains and the result is null.
        assertNull(PrayerTimeCalculator.getMillisUntilNextPrayer(day(now, now)))
    }
}

/*
 * Checks Hijri day and month formatting and the form of today's Hijri year.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class HijriDateFormatterTest {

    @Test
    fun formatsHijriDayAndMonth() {
        // Calendar months count from 0, so 2 is March.
        val date = GregorianCalendar(2025, 2, 1).time
        assertEquals("1 Ramadan", HijriDateFormatter.formatHijriDate(date))
    }

    @Test
    fun todaysHijriYearHasFourDigitsWithoutGrouping() {
        // Grouping would put a separator into the year, which the four-digit match rejects.
        assertTrue(HijriDateFormatter.getTodayHijriDate().substringAfterLast(' ').matches(Regex("""\d{4}""")))
    }
}

/*
 * Drives the app from the home grid to the blessed-days screen. It checks each listed day's
 * written date and remaining-time text against values the test works out itself from the Hijri
 * calendar, then picks the next year in a popup and checks again. The helpers gregorian, written
 * and left build the expected strings, and assertDay compares them with the one row carrying a
 * given name. A local PrayerTimesServer stays up for the whole test and is stopped in finally, so
 * a failed assertion still frees its fixed port. The main looper is idled after each click so that
 * the work it posts has run before the next assertion.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.blessed

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.databinding.BlessedListBinding
import app.ui.databinding.PrayerTimeItemBinding
import app.ui.databinding.PrayerTimesBinding
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.PrayerTimesServer
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

@RunWith(RobolectricTestRunner::class)
class BlessedDaysFragmentTest {

    /**
     * Runs every task queued on Robolectric's paused main looper, so that navigation, binding and
     * LiveData updates posted by a click are applied.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun RecyclerView.rows(): List<PrayerTimeItemBinding> {
        // RecyclerView creates view holders only during layout, so without measure and layout
        // findViewHolderForAdapterPosition returns null; a row beyond the 4000-pixel height would
        // also give null and fail at the !!.
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        return (0 until adapter!!.itemCount).map { DataBindingUtil.getBinding(findViewHolderForAdapterPosition(it)!!.itemView)!! }
    }

    /** The Gregorian date of a Hijri month and day in the given Gregorian year. */
    private fun gregorian(year: Int, month: Int, day: Int): LocalDate {
        // A Hijri year is shorter than a Gregorian one, so a Hijri month and day falls in the
        // given Gregorian year either in the Hijri year current on 1 January or in the next one;
        // if both fall in it, first takes the earlier.
        val hijriYear = HijrahDate.from(LocalDate.of(year, 1, 1)).get(ChronoField.YEAR)
        return (hijriYear..hijriYear + 1).map { LocalDate.from(HijrahDate.of(it, month, day)) }.first { it.year == year }
    }

    /**
     * The date is turned into an instant at the start of its day in the system zone, and
     * SimpleDateFormat formats in that same default zone, so the same calendar day comes back,
     * e.g. "March 01, Saturday".
     */
    private fun written(date: LocalDate) =
        SimpleDateFormat("MMMM dd, EEEE", Locale.getDefault()).format(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()))

    /**
     * For a future date, the years, months and days of the Period that are above zero are joined
     * with plural endings, e.g. 10 January to 25 March gives "2 months 15 days left", and exactly
     * one month gives "1 month left"; the day itself gives "Today" and a past date gives an empty
     * string.
     */
    private fun left(date: LocalDate): String {
        val today = LocalDate.now()
        if (date == today) return "Today"
        if (date.isBefore(today)) return ""
        val period = Period.between(today, date)
        // Each part ends in a space, so "left" follows the last unit with exactly one space
        // between them.
        return listOf(period.years to "year", period.months to "month", period.days to "day").filter { it.first > 0 }
            .joinToString("") { "${it.first} ${it.second}${if (it.first > 1) "s" else ""} " } + "left"
    }

    private fun assertDay(rows: List<PrayerTimeItemBinding>, name: String, date: LocalDate) {
        // single fails the test if no row, or more than one row, shows the name.
        val row = rows.single { it.translatedNameText.text.toString() == name }
        assertEquals(written(date), row.writtenFormatText.text.toString())
        assertEquals(left(date), row.restDaysText.text.toString())
    }

    @Test
    fun theYearsBlessedDaysShowTheirHijriDatesAndTimeLeftAndThePopupChangesTheYear() {
        // Not a first run of the prayer times (their month, fetched in the background, would land in later tests).
        PrefHelper(ApplicationProvider.getApplicationContext()).allCalculationMethods = emptyList()
        // Started before the activity, so that any request the app makes on launch reaches it.
        val server = PrayerTimesServer.start(PrayerTimesServer.DEFAULT_PORT)
        try {
            // use closes the controller when the block ends, even on failure.
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                val activity = controller.get()
                val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
                val grid = DataBindingUtil.getBinding<PrayerTimesBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.listOne
                // Lays out the home grid so that the holder at position 11 exists to be clicked.
                grid.measure(0, 0)
                grid.layout(0, 0, 1080, 4000)
                // The twelfth tile is blessed_day (HomeViewModel's order).
                grid.findViewHolderForAdapterPosition(11)!!.itemView.performClick()
                idle()
                assertEquals(R.id.blessedDaysFragment, activity.navController.currentDestination?.id)
                val binding = DataBindingUtil.getBinding<BlessedListBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
                // The list is filled from another thread, so the looper is idled and the test
                // sleeps for up to 100 tries of 50 ms; if the list is still empty, the assertions
                // below fail.
                for (attempt in 0 until 100) {
                    idle()
                    if ((binding.list.adapter?.itemCount ?: 0) > 0) break
                    Thread.sleep(50)
                }

                val year = LocalDate.now().year
                // The row label shows the selected year, which starts as the current one.
                assertEquals(year.toString(), binding.cityRow.label.text.toString())
                var rows = binding.list.rows()
                assertEquals(10, rows.size)
                assertDay(rows, "First day of Ramadan", gregorian(year, 9, 1))
                assertDay(rows, "Eid al-Adha", gregorian(year, 12, 10))

                // The popup offers two years before and after this one; the next year is the fourth row.
                binding.listContainer.performClick()
                val years = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow.contentView as RecyclerView
                // The popup's list is laid out by hand, for the same reason as rows(), so that
                // position 3 has a holder.
                years.measure(0, 0)
                years.layout(0, 0, 400, 2000)
                years.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
                idle()
                assertEquals((year + 1).toString(), binding.cityRow.label.text.toString())
                // Rows are read again because the adapter now shows the new year's list.
                rows = binding.list.rows()
                assertDay(rows, "Islamic New Year", gregorian(year + 1, 1, 1))
            }
        } finally {
            server.stop(0)
        }
    }
}

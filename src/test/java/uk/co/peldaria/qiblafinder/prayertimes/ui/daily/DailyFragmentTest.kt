/*
 * Opens the daily screen over stored prayer-time rows and checks the six periods it lists. Each
 * period starts at that day's time and ends at the next start, and Isha ends at the next day's
 * Fajr. openDaily writes London and the given rows through Room on a worker thread, sets the
 * framework clock to now, navigates with today and the last row as arguments, and polls until six
 * rows appear. With no next-day row stored, the screen keeps today's model but lists no periods.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.daily

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDb
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.databinding.FragmentDailyBinding
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDatabase
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel

@RunWith(RobolectricTestRunner::class)
class DailyFragmentTest {

    /**
     * Only the date and Fajr vary between rows; the other five times are fixed, 06:10 to 19:10,
     * and are read back by the assertions.
     */
    private fun day(date: String, fajr: String) = PrayerTimesDbModel(
        "${date}T00:00", "1", "London", "GB", fajr, 300, "06:10", 370, "12:05", 725,
        "15:20", 920, "17:40", 1060, "19:10", 1150, "3"
    )

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    /**
     * Built when the test instance is created, from the current date in the default zone.
     */
    private val today = day(format.format(Date()), "05:00")

    /** Stores [rows] as the only prayer times, opens the daily screen and hands its binding to [check]. */
    private fun openDaily(rows: List<PrayerTimesDbModel>, check: (FragmentDailyBinding) -> Unit) {
        // Room refuses the main thread.
        thread {
            CityDatabase.getDatabase(context).cityDao().insert(
                CityModel("2643743", "GB", "United Kingdom", false, 51.5, -0.12, "London", 119.0, true, "")
            )
            // deleteAll before insertAll leaves exactly the given rows.
            PrayerTimesDb.getDatabase(context).prayerTimesDao().run { deleteAll(); insertAll(rows) }
        }.join()

        // The device clock starts at 1970; the screen finds today's row by it.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // With a single row, both arguments are today's row.
            activity.navController.navigate(R.id.dailyFragment, DailyFragmentArgs(today, rows.last()).toBundle())
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val binding = DataBindingUtil.getBinding<FragmentDailyBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
            // Room delivers on its own threads; the main looper is run until the rows have arrived.
            for (attempt in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                // Six periods mark a loaded day; when the screen lists none, this loop runs all
                // 100 tries, about 5 seconds, before check runs.
                if (binding.rvDaily.adapter?.itemCount == 6) break
                Thread.sleep(50)
            }
            check(binding)
        }
    }

    @Test
    fun showsTheSixPeriodsOfTheStoredDay() {
        // Twenty-four hours from now, formatted with the same pattern as today.
        val tomorrow = day(format.format(Date(System.currentTimeMillis() + 86_400_000L)), "04:58")
        openDaily(listOf(today, tomorrow)) { binding ->
            val list = binding.rvDaily
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            // The cast fails if a holder is of another type.
            val rows = (0 until 6).map { (list.findViewHolderForAdapterPosition(it) as DailyAdapter.DailyViewHolder).binding }
            assertEquals(listOf("Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"), rows.map { it.textPrayerTimes.text.toString() })
            assertEquals(listOf("05:00", "06:10", "12:05", "15:20", "17:40", "19:10"), rows.map { it.textStartTime.text.toString() })
            // Each end is the next period's start; Isha's end, 04:58, is tomorrow's Fajr.
            assertEquals(listOf("06:10", "12:05", "15:20", "17:40", "19:10", "04:58"), rows.map { it.textEndTime.text.toString() })
        }
    }

    @Test
    fun storedTimesEndingTodayOpenTodayWithNoPeriodsForWantOfTomorrowsFajr() {
        // No tomorrow row is stored, so Isha has no end to take.
        openDaily(listOf(today)) { binding ->
            assertEquals(today, binding.viewModel!!.todayPrayerTimesDbModel.value)
            assertEquals(0, binding.rvDaily.adapter!!.itemCount)
        }
    }
}

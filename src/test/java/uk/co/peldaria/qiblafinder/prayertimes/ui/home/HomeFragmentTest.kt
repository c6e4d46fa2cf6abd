/*
 * Checks that the home screen shows the city and prayer rows stored in Room. It also checks that,
 * with no stored prayer rows, starting the app fetches a whole month from the local
 * PrayerTimesServer and stores it. Database writes and reads run on a joined background thread
 * because Room refuses the main thread. After the activity starts, each test keeps running the
 * main looper and polls until the data arrives or the attempts run out.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.home

import android.content.Context
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.databinding.PrayerTimesBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.time.YearMonth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import server.PrayerTimesServer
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
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDatabase
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * One stored day: the date plus "T00:00", then times paired with their minutes since midnight.
     * For example, "05:00" pairs with 300 and "12:05" with 725 (12×60+5).
     */
    private fun day(date: String) = PrayerTimesDbModel(
        "${date}T00:00", "1", "London", "GB", "05:00", 300, "06:10", 370, "12:05", 725,
        "15:20", 920, "17:40", 1060, "19:10", 1150, "3"
    )

    @Test
    fun showsStoredCityAndTodaysPrayerRows() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Locale.ROOT keeps the formatted date in plain digits whatever the default locale is.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val today = format.format(Date())
        // Tomorrow is computed as 24 hours of milliseconds added to now, then formatted the same
        // way.
        val tomorrow = format.format(Date(System.currentTimeMillis() + 86_400_000L))
        // Room refuses the main thread; the rows for today and the next day feed the six periods.
        thread {
            // The databases outlive a test class (static instances); earlier tests' rows are cleared.
            CityDatabase.getDatabase(context).cityDao().deleteAll()
            CityDatabase.getDatabase(context).cityDao().insert(
                CityModel("2643743", "GB", "United Kingdom", false, 51.5, -0.12, "London", 119.0, true, "")
            )
            PrayerTimesDb.getDatabase(context).prayerTimesDao().insertAll(listOf(day(today), day(tomorrow)))
        }.join()

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val fragment = host.childFragmentManager.primaryNavigationFragment as HomeFragment
            val binding = DataBindingUtil.getBinding<PrayerTimesBinding>(fragment.requireView())!!
            // Room delivers on its own threads; the main looper is run until the rows have arrived.
            for (attempt in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                // Waits until the city name is bound and the second list holds six rows.
                if (binding.textThree.text.isNotEmpty() && binding.listTwo.adapter?.itemCount == 6) break
                Thread.sleep(50)
            }
            // textThree holds the city name, and textFour the country name.
            assertEquals("London", binding.textThree.text.toString())
            assertEquals("United Kingdom", binding.textFour.text.toString())
            assertEquals(6, binding.listTwo.adapter?.itemCount)
        }
    }

    @Test
    fun firstRunStoresTheServersDefaultCityAndItsMonth() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The databases outlive a test class (static instances); earlier tests' rows are cleared.
        thread { PrayerTimesDb.getDatabase(context).prayerTimesDao().deleteAll() }.join()
        // The local server answers the app's requests during the test; stopping it in finally
        // frees the port even when an assertion fails.
        val server = PrayerTimesServer.start(PrayerTimesServer.DEFAULT_PORT)
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup().use {
                var rows = emptyList<PrayerTimesDbModel>()
                // Up to 200 tries of 50 ms; each one runs the main looper and then reads the table
                // again.
                for (attempt in 0 until 200) {
                    shadowOf(Looper.getMainLooper()).idle()
                    // Room refuses the main thread; the stored rows are read on another.
                    thread { rows = runBlocking { PrayerTimesDb.getDatabase(context).prayerTimesDao().observeAllFlow().first() } }.join()
                    // 28 is the shortest month length, so any full month ends the wait; the exact
                    // count is checked afterwards.
                    if (rows.size >= 28) break
                    Thread.sleep(50)
                }
                assertEquals("London", rows.first().cityName)
                // One row per day of the current calendar month, for example 31 when the month has
                // 31 days.
                assertEquals(YearMonth.now().lengthOfMonth(), rows.size)
            }
        } finally {
            server.stop(0)
        }
    }
}

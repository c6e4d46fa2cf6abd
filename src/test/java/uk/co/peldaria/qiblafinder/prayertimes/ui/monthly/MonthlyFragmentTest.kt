/*
 * Taps the monthly tile on the home grid and checks that the monthly screen lists every stored
 * prayer day and shows the selected city. Both databases are emptied, then one city and three days
 * are written on a joined background thread before the activity starts. After navigating, the test
 * runs the main looper until the three rows and the city name appear.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.monthly

import android.content.Context
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.databinding.CitySelectBinding
import app.ui.databinding.PrayerTimesBinding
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
class MonthlyFragmentTest {

    /**
     * A fixed stored day: the date plus "T00:00", with each time paired with its minutes since
     * midnight (for example "06:10" with 370).
     */
    private fun day(date: String) = PrayerTimesDbModel(
        "${date}T00:00", "1", "London", "GB", "05:00", 300, "06:10", 370, "12:05", 725,
        "15:20", 920, "17:40", 1060, "19:10", 1150, "3"
    )

    @Test
    fun monthlyTileOpensOneRowPerStoredDay() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Room refuses the main thread; the databases outlive other tests, so they are emptied
        // before one city and three days are stored.
        thread {
            CityDatabase.getDatabase(context).cityDao().deleteAll()
            PrayerTimesDb.getDatabase(context).prayerTimesDao().deleteAll()
            CityDatabase.getDatabase(context).cityDao().insert(
                CityModel("2643743", "GB", "United Kingdom", false, 51.5, -0.12, "London", 119.0, true, "")
            )
            // Three consecutive days of a single month; the assertion of three rows shows the
            // screen lists all stored days, not only today's month.
            PrayerTimesDb.getDatabase(context).prayerTimesDao().insertAll(listOf("01", "02", "03").map { day("2026-03-$it") })
        }.join()

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val grid = DataBindingUtil.getBinding<PrayerTimesBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.listOne
            // Measuring and laying out the grid creates the view holders the tap needs.
            grid.measure(0, 0)
            grid.layout(0, 0, 1080, 4000)
            // The fifth tile is monthly_prayer_times (HomeViewModel's order).
            grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // After idling, navigation has finished and the monthly destination is current.
            assertEquals(R.id.monthlyFragment, activity.navController.currentDestination?.id)

            // Read after navigating, because the nav host's primary fragment is now the monthly
            // screen.
            val monthly = host.childFragmentManager.primaryNavigationFragment as MonthlyFragment
            val binding = DataBindingUtil.getBinding<CitySelectBinding>(monthly.requireView())!!
            // Room delivers on its own threads; the main looper is run until the rows have arrived.
            for (attempt in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                // Waits for both the three rows and the bound city name; the loop gives up after
                // 100 tries of 50 ms.
                if (binding.cityList.adapter?.itemCount == 3 && binding.textOne.text.isNotEmpty()) break
                Thread.sleep(50)
            }
            // textOne holds the selected city's name.
            assertEquals("London", binding.textOne.text.toString())
            assertEquals(3, binding.cityList.adapter?.itemCount)
        }
    }
}

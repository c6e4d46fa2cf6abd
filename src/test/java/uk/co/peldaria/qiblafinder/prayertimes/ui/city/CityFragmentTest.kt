/*
 * Tests the city screen: searching for a city and tapping it stores the city and shows a toast,
 * and the screen refuses both deleting the only stored city and adding a city that is already
 * stored. Each test goes through openCityScreen, which resets preferences to one method and the
 * city table to London alone before launching. JUnit builds a new instance for each test, so each
 * test starts its own server in the field initialiser, and stopServer frees the fixed port
 * afterwards. The helpers poll the main looper because results arrive from Room and the server on
 * other threads.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.city

import android.content.Context
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.databinding.CitySearchBinding
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.PrayerTimesServer
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDatabase
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel

@RunWith(RobolectricTestRunner::class)
class CityFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = PrayerTimesServer.start(PrayerTimesServer.DEFAULT_PORT)

    @After
    fun stopServer() = server.stop(0)

    /** Room refuses the main thread. */
    private fun stored(id: String): Boolean {
        // found is set on the worker thread; join makes that write visible before it is returned.
        var found = false
        thread { found = CityDatabase.getDatabase(context).cityDao().exists(id) }.join()
        return found
    }

    /**
     * Up to 200 tries of 50 ms; on timeout it returns quietly, so each caller asserts the
     * condition again afterwards to report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Opens the city screen over London, the one stored city, with method 1 selected. */
    private fun openCityScreen(test: (CitySearchBinding) -> Unit) {
        PrefHelper(context).allCalculationMethods =
            listOf(CalculationMethodModel("MUSLIM_WORLD_LEAGUE", "18", "1", "17", "Muslim World League", 1, true))
        // deleteAll clears what earlier tests stored, so that London, id "3", is the only city.
        thread {
            CityDatabase.getDatabase(context).cityDao().deleteAll()
            CityDatabase.getDatabase(context).cityDao()
                .insert(CityModel("3", "GB", "United Kingdom", false, 51.5, -0.12, "London", 119.0, true, ""))
        }.join()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            controller.get().navController.navigate(R.id.citySelectionFragment)
            shadowOf(Looper.getMainLooper()).idle()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            // The binding type is inferred from test's parameter as CitySearchBinding.
            test(DataBindingUtil.getBinding(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!)
        }
    }

    /**
     * Waits until the row exists, lays the list out so that its holder is created, then clicks
     * either the row's leading icon (delete) or the row itself.
     */
    private fun tapRow(list: RecyclerView, position: Int, delete: Boolean) {
        waitFor { (list.adapter?.itemCount ?: 0) > position }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        val holder = list.findViewHolderForAdapterPosition(position) as CityAdapter.CityViewHolder
        (if (delete) holder.binding.leadingIcon else holder.itemView).performClick()
    }

    @Test
    fun searchingAndTappingACityAddsIt() = openCityScreen { binding ->
        binding.editSearchCity.setText("Makk")
        // countryList holds the search results; the first result for "Makk" is tapped.
        tapRow(binding.countryList, 0, delete = false)
        // The test expects Makkah to be stored under id "1".
        waitFor { stored("1") }
        assertTrue(stored("1"))
        assertEquals("Makkah added", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusesToDeleteTheLastCityOrToAddOneTwice() = openCityScreen { binding ->
        tapRow(binding.cityList, 0, delete = true)
        assertEquals("The last city cannot be deleted", ShadowToast.getTextOfLatestToast())
        // "Add my location" brings the server's default city for English, London, which is stored.
        binding.cityListLoader.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "London is already added" }
        assertEquals("London is already added", ShadowToast.getTextOfLatestToast())
        assertTrue(stored("3"))
    }
}

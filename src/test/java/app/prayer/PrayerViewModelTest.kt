/*
 * Checks that PrayerViewModel reports an error state both when no prayer-times server is listening
 * and when the local test server is asked for an unknown city.
 */
package app.prayer

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prayer.alerts.UiState
import server.PrayerTimesServer

@RunWith(RobolectricTestRunner::class)
class PrayerViewModelTest {
    private var server: HttpServer? = null
    private val viewModel by lazy { PrayerViewModel(ApplicationProvider.getApplicationContext<Application>()) }

    @After
    fun stopServer() {
        // Stops the server so its port is free for the next test; the field is null when the test
        // ended before starting it.
        server?.stop(0)
    }

    private fun startServer() {
        server = PrayerTimesServer.start(PrayerTimesServer.DEFAULT_PORT)
    }

    /**
     * Pumps the main looper for up to ten seconds until the condition holds. On timeout it returns
     * without failing, leaving the assertion after it to report.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun unreachableServerOrUnknownCityGivesErrorState() {
        viewModel.fillCalculationMethods("GB", "en")
        waitFor { viewModel.calcMethods.value is UiState.ErrorState }
        assertTrue(viewModel.calcMethods.value is UiState.ErrorState)

        startServer()
        viewModel.fillAllPrayerTimes("1", "no-such-city", "en")
        waitFor { viewModel.prayerTimes.value is UiState.ErrorState }
        assertTrue(viewModel.prayerTimes.value is UiState.ErrorState)
    }
}

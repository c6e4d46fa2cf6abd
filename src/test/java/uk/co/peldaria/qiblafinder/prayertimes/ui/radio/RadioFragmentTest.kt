/*
 * Drives the Quran radio screen against the local PrayerTimesServer. It checks the station list,
 * playback and row highlight, the notification title, next and previous wrapping, a stream that
 * fails, and the session tap that opens the screen when the server is down. `setUp` clears the
 * cached station list and routes bindService to a Robolectric-built RadioService that is not yet
 * created. `playFromTheList` keeps a fixed order: start the server, open the list, confirm the
 * screen started the service, create and start the service, then tap a row. `tearDown` stops
 * whichever server is still set.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.radio

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.radio2.RadioViewModel
import app.ui.databinding.PrayerTimesBinding
import app.ui.databinding.RadioItemBinding
import app.ui.databinding.RecyclerFragmentBinding
import com.sun.net.httpserver.HttpServer
import io.paperdb.Paper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import prayer.alerts.UiState
import server.PrayerTimesServer
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.ui.radio.player.RadioService
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

@RunWith(RobolectricTestRunner::class)
class RadioFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Nullable so `tearDown` stops only a server that was started; a test that stops it early sets
     * it to null.
     */
    private var server: HttpServer? = null
    private lateinit var service: ServiceController<RadioService>

    @Before
    fun setUp() {
        // Not a first run of the prayer times (their month, fetched in the background, would land in later tests).
        PrefHelper(app).allCalculationMethods = emptyList()
        // Removes the cached station list, so each test's stations come from the server or not at
        // all.
        Paper.book().delete("radioList")
        // Robolectric creates no service of its own: the screen's bind gets this one's binder, and the
        // test creates it where Android would, once the screen has started it.
        service = Robolectric.buildService(RadioService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, RadioService::class.java), service.get().onBind(Intent())
        )
    }

    @After
    fun tearDown() {
        server?.stop(0)
    }

    /**
     * Each attempt moves the main looper clock forward by stepMillis, so delayed work such as
     * retries falls due. With stepMillis 100 and 300 attempts that covers up to 30 s of test
     * clock. On timeout it returns quietly and the caller's assertions report the failure.
     */
    private fun idleUntil(stepMillis: Long = 20, done: () -> Boolean) {
        for (attempt in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Taps the quran_radio tile (the thirteenth, HomeViewModel's order) and waits for the list. */
    private fun openRadio(activity: MainActivity, stations: Int): RadioFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val grid = DataBindingUtil.getBinding<PrayerTimesBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.listOne
        grid.measure(0, 0)
        // A 6000 px tall box lets the thirteenth tile get a bound view holder.
        grid.layout(0, 0, 1080, 6000)
        grid.findViewHolderForAdapterPosition(12)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.radioFragment, activity.navController.currentDestination?.id)
        val fragment = host.childFragmentManager.primaryNavigationFragment as RadioFragment
        // Returns only once the adapter holds the expected number of stations, or after idleUntil
        // gives up.
        idleUntil { binding(fragment).recyclerView.adapter!!.itemCount == stations }
        return fragment
    }

    private fun binding(fragment: RadioFragment) = DataBindingUtil.getBinding<RecyclerFragmentBinding>(fragment.requireView())!!

    private fun row(fragment: RadioFragment, position: Int): RadioItemBinding {
        val list = binding(fragment).recyclerView
        list.measure(0, 0)
        // Lays out the list so the row at `position` has a bound view holder.
        list.layout(0, 0, 1080, 3000)
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** Opens the radio on the server's stations, lets the started service come up and taps a row. */
    private fun playFromTheList(activity: MainActivity, position: Int): RadioFragment {
        server = PrayerTimesServer.start(PrayerTimesServer.DEFAULT_PORT)
        // The server supplies four stations.
        val fragment = openRadio(activity, 4)
        // Takes the next service start the shadow recorded and checks the screen asked for
        // RadioService.
        assertEquals(RadioService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // create() runs onCreate, then startCommand delivers flags 0 and start id 1, as Android
        // would after the start.
        service.create().startCommand(0, 1)
        row(fragment, position).root.performClick()
        // Waits until the service reports it is playing.
        idleUntil { service.get().isPlaying() }
        return fragment
    }

    @Test
    fun radioTileListsTheServersStations() {
        server = PrayerTimesServer.start(PrayerTimesServer.DEFAULT_PORT)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = openRadio(controller.get(), 4)
            assertEquals("Makkah Quran Radio", row(fragment, 0).label.text.toString())
            assertEquals("Tafsir Radio", row(fragment, 3).label.text.toString())
        }
    }

    @Test
    fun tappingAStationPlaysItsStreamHighlightsItsRowAndNamesItInTheNotification() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = playFromTheList(controller.get(), 1)
            // The player has loaded the station's live playlist and first segment from the server.
            assertTrue(service.get().isPlaying())
            assertEquals(1, service.get().currentIndex.value)
            // The playing row's label is orange, and the other rows stay grey.
            assertEquals(Color.parseColor("#F9A75C"), row(fragment, 1).label.currentTextColor)
            assertEquals(Color.parseColor("#5A5A5A"), row(fragment, 0).label.currentTextColor)
            assertEquals("Madinah Quran Radio", binding(fragment).textSubtitle.text.toString())
            assertEquals(View.VISIBLE, binding(fragment).textTitle.visibility)
            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var notification: Notification? = null
            idleUntil {
                // Polls the notification manager until a notification with id 2131 has been
                // posted.
                notification = shadowOf(manager).getNotification(2131)
                notification != null
            }
            assertEquals("Madinah Quran Radio", notification!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        }
    }

    @Test
    fun nextAndPreviousMoveTheStationAndWrap() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = playFromTheList(controller.get(), 3)
            // imageStart moves forward: from index 3, the last station, it wraps to 0, Makkah
            // Quran Radio.
            binding(fragment).imageStart.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Makkah Quran Radio", binding(fragment).textSubtitle.text.toString())
            // imageTop moves back: from index 0 it wraps to 3, Tafsir Radio.
            binding(fragment).imageTop.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Tafsir Radio", binding(fragment).textSubtitle.text.toString())
            assertEquals(3, service.get().currentIndex.value)
        }
    }

    @Test
    fun stationWhoseStreamFailsDoesNotShowAsPlaying() {
        server = PrayerTimesServer.start(PrayerTimesServer.DEFAULT_PORT)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragment = openRadio(controller.get(), 4)
            // The server goes down once the list is in, before the service loads the stations' streams.
            server!!.stop(0)
            server = null
            service.create().startCommand(0, 1)
            row(fragment, 0).root.performClick()
            // The player retries the playlist a few times (seconds of the test clock) before it reports the error.
            idleUntil(100) { row(fragment, 0).label.currentTextColor == Color.parseColor("#5A5A5A") }
            assertEquals(Color.parseColor("#5A5A5A"), row(fragment, 0).label.currentTextColor)
            // The title is hidden when no station is playing.
            assertEquals(View.GONE, binding(fragment).textTitle.visibility)
        }
    }

    @Test
    fun radioSessionTapOpensTheRadioScreenWithTheErrorStateWhenTheServerIsDown() {
        val tap = Intent(app, MainActivity::class.java).putExtra("static_menu_key", 999)
        // No server is started in this test, so the station fetch fails.
        Robolectric.buildActivity(MainActivity::class.java, tap).setup().use { controller ->
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.radioFragment, controller.get().navController.currentDestination?.id)
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val fragment = host.childFragmentManager.primaryNavigationFragment as RadioFragment
            val viewModel = ViewModelProvider(fragment)[RadioViewModel::class.java]
            idleUntil { viewModel.state.value is UiState.ErrorState }
            assertTrue(viewModel.state.value is UiState.ErrorState)
            // An empty list, and no service start recorded, show that the error state started no
            // playback.
            assertEquals(0, binding(fragment).recyclerView.adapter!!.itemCount)
            assertNull(shadowOf(app).nextStartedService)
        }
    }
}

/*
 * Walks from the navigation drawer to the settings screen and checks two actions there. The switch
 * starts and stops an ongoing notification through service intents, and the city row navigates to
 * city selection. A prayer-times row dated today is inserted beforehand, and the test polls the
 * view model's todayPrayerTimes on the main looper before touching the switch.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.settings

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDb
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesViewModel

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Test
    fun drawerOpensSettingsWhoseSwitchStartsAndStopsTheOngoingNotificationAndWhoseCityRowOpensTheCities() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The framework's clock starts at 1970 under Robolectric; today's row needs today.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Formatted with Locale.ROOT so the digits do not depend on the machine's locale; the
        // inserted row's first field begins with this date.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        thread {
            PrayerTimesDb.getDatabase(context).prayerTimesDao().insertAll(listOf(PrayerTimesDbModel(
                "${today}T00:00", "3", "London", "GB", "05:00", 300, "06:10", 370, "12:05", 725,
                "15:20", 920, "17:40", 1060, "19:10", 1150, "1"
            )))
        }.join()
        // Notification permission is granted so the posted notification can be found below.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.findViewById<NavigationView>(R.id.navigation_view)!!.menu.performIdentifierAction(R.id.settingsFragment, 0)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.settingsFragment, activity.navController.currentDestination?.id)

            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val settings = host.childFragmentManager.primaryNavigationFragment!!
            // The switch acts once today's row has arrived from Room (on its own threads).
            val today = ViewModelProvider(settings)[PrayerTimesViewModel::class.java].todayPrayerTimes
            // Up to 100 rounds; once the value has arrived, the remaining rounds do nothing.
            for (attempt in 0 until 100) if (today.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            val switch = settings.requireView().findViewById<SwitchCompat>(R.id.switchSecond)!!

            // Brings the switch to off whatever its saved state was, then clears the recorded
            // service starts so nextStartedService returns the intent from the next tap.
            if (switch.isChecked) switch.performClick()
            shadowOf(context).clearStartedServices()
            switch.performClick()
            assertEquals("uk.co.peldaria.qiblafinder.prayertimes.START_SERVICE", shadowOf(context).nextStartedService.action)
            // The stop tap below must cancel the notification under this same id.
            assertNotNull(notifications.getNotification(194632))

            switch.performClick()
            assertEquals("uk.co.peldaria.qiblafinder.prayertimes.STOP_SERVICE", shadowOf(context).nextStartedService.action)
            assertNull(notifications.getNotification(194632))

            val changeCity = ArrayList<View>()
            // Found by its visible English text; findViewsWithText matches case-insensitively,
            // single requires exactly one match, and the click goes to the text's parent row.
            settings.requireView().findViewsWithText(changeCity, "Change city", View.FIND_VIEWS_WITH_TEXT)
            (changeCity.single().parent as View).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.citySelectionFragment, activity.navController.currentDestination?.id)
        }
    }
}

/*
 * Checks that choosing the second calculation method on the settings screen stores a full month of
 * prayer times for the one stored city under that method. It then checks that the app's permission
 * screen asks for the notification permission and that, once it is granted, the posted
 * notification shows today's Fajr and Isha from those rows. Before launch, preferences are seeded
 * with two methods (the first selected) and the city table with Makkah alone, written on a worker
 * thread. Each wait is a loop that idles the main looper and sleeps, because rows come from
 * background threads and the local server. The server is stopped in finally.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.calculation

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.quran.resources.PermissionUtils
import app.ui.databinding.PrayerSettingsBinding
import java.text.SimpleDateFormat
import java.time.YearMonth
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.PrayerTimesServer
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDb
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.model.CalculationMethodModel
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityDatabase
import uk.co.peldaria.qiblafinder.prayertimes.ui.city.room.CityModel

@RunWith(RobolectricTestRunner::class)
class CalculationFragmentTest {

    @Test
    fun choosingAMethodStoresTheSelectedCitysMonthAndShowsTodayInTheNotification() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The view-model factory keeps the first test's application in a static; this test's one is to be used.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // The framework's clock (DateUtils.isToday) starts at 1970 under Robolectric; today's row needs today.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Only the first method is marked true; the stored rows are later expected to carry the id
        // "2" given to the second entry.
        PrefHelper(context).allCalculationMethods = listOf(
            CalculationMethodModel("MUSLIM_WORLD_LEAGUE", "18", "1", "17", "Muslim World League", 1, true),
            CalculationMethodModel("ISNA", "15", "2", "15", "Islamic Society of North America", 2, false)
        )
        // thread { }.join() does the Room writes off the main thread and waits for them; deleteAll
        // first ensures that Makkah is the only city, whatever an earlier test stored.
        thread {
            CityDatabase.getDatabase(context).cityDao().deleteAll()
            CityDatabase.getDatabase(context).cityDao()
                .insert(CityModel("1", "SA", "Saudi Arabia", false, 21.42, 39.83, "Makkah", 0.0, true, ""))
        }.join()
        val server = PrayerTimesServer.start(PrayerTimesServer.DEFAULT_PORT)
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
                controller.get().navController.navigate(R.id.calculationMethodFragment)
                shadowOf(Looper.getMainLooper()).idle()
                val host = controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
                val settings = DataBindingUtil.getBinding<PrayerSettingsBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
                val list = settings.methodsList
                // Waits for both methods to reach the adapter, up to 100 tries; once two are there
                // the loop does nothing more, and on timeout the lines below fail instead.
                for (attempt in 0 until 100) if (list.adapter!!.itemCount < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
                // The header shows the only stored city.
                assertEquals("Saudi Arabia" to "Makkah", settings.countryName.text.toString() to settings.countryCity.text.toString())
                list.measure(0, 0)
                list.layout(0, 0, 1080, 2000)
                // Position 1 is the second method, which is not yet selected.
                list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

                var rows = emptyList<PrayerTimesDbModel>()
                // Up to 200 tries of 50 ms. Each read takes the flow's first emission on a worker
                // thread. 28, the shortest month, lets any full month pass, while rows still under
                // another method keep the loop waiting.
                for (attempt in 0 until 200) {
                    shadowOf(Looper.getMainLooper()).idle()
                    thread { rows = runBlocking { PrayerTimesDb.getDatabase(context).prayerTimesDao().observeAllFlow().first() } }.join()
                    if (rows.size >= 28 && rows.all { it.calculationMethodId == "2" }) break
                    Thread.sleep(50)
                }
                // The exact count is the current month's length, e.g. 28 in February of a non-leap
                // year.
                assertEquals(YearMonth.now().lengthOfMonth(), rows.size)
                assertEquals(listOf("2"), rows.map { it.calculationMethodId }.distinct())
                // The stored rows take their city name from the one stored city.
                assertEquals("Makkah", rows.first().cityName)

                // The notification asks for its permission through the app's own request screen; the user grants it.
                val request = Robolectric.buildActivity(PermissionUtils.RequestActivity::class.java, shadowOf(context as Application).nextStartedActivity).setup()
                val asked = shadowOf(request.get()).lastRequestedPermission
                assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
                shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
                // Robolectric shows no system dialog, so the grant result is delivered to the
                // activity by hand after the permission is granted in the shadow.
                request.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

                // Today's row is matched by its yyyy-MM-dd date; single fails if there is none or
                // more than one.
                val today = rows.single { it.curDateInSimpleFormat == SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date()) }
                // Fetches the notification posted under that id and inflates its collapsed
                // RemoteViews into a throwaway parent, so that its text can be read.
                val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(194632)
                val shown = notification.contentView.apply(context, FrameLayout(context))
                assertEquals(today.fajr, shown.findViewById<TextView>(R.id.textFajrTime)!!.text.toString())
                // bigContentView is the expanded layout, which is where the Isha time is read.
                val expanded = notification.bigContentView.apply(context, FrameLayout(context))
                assertEquals(today.isha, expanded.findViewById<TextView>(R.id.textIshaTime)!!.text.toString())
            }
        } finally {
            server.stop(0)
        }
    }
}

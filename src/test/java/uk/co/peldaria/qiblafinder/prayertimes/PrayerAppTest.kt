/*
 * Drives the app from the manifest's launcher intent through each activity it starts until the
 * home screen, then checks the connection dialog when the remote flag turns it on. Both tests
 * share one application, the main looper's shadow and the connectivity manager, whose shadow
 * switches the default network and reaches the registered network callbacks. The remote config's
 * values map belongs to a process-wide instance, so it is emptied after each test; otherwise a
 * flag set in one test would still be set in the next.
 */
package uk.co.peldaria.qiblafinder.prayertimes

import admost.sdk.base.AdMostRemoteConfig
import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentTracker
import com.tordanex.android.utils.app.AppDirs
import crash.CrashHandler
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import uk.co.peldaria.qiblafinder.prayertimes.ui.onboarding.OnboardingActivity

@RunWith(RobolectricTestRunner::class)
class PrayerAppTest {

    private val app = ApplicationProvider.getApplicationContext<PrayerApp>()
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * The `!!` fails at construction if the service is absent; its shadow is what lets the tests
     * turn the network off and on.
     */
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)!!

    @After
    fun noRemoteValues() {
        // Runs after every test, so the connection_dialog_enabled value put in by the second test
        // is gone when the next one starts.
        AdMostRemoteConfig.getInstance().values.clear()
    }

    @Test
    fun theLauncherStartsThroughTheAppAndItsStandInsToTheHomeScreen() {
        // Start-up recorded the files folder and put the crash handler in last.
        assertEquals(app.filesDir, AppDirs.filesDir)
        // These values are read after PrayerApp.onCreate has already run for this application,
        // before the test body starts.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashHandler)
        // Consent was answered on an earlier start.
        ConsentTracker.instance = null
        // The static instance is cleared first, so the answer is recorded on a tracker made from
        // this test's application.
        ConsentTracker.getOrCreate(app)!!.setPersonalization(true)
        shadowOf(connectivity).setDefaultNetworkActive(false)

        // Each pass builds the activity named by the intent, runs the main looper so its start-up
        // work finishes, and takes the next intent it started; the loop ends on the first activity
        // that starts nothing.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            looper.idle()
            intent = shadowOf(activity).nextStartedActivity
            // Onboarding starts nothing until its pages are passed: the resumed page's
            // text_direction view is clicked and 750 ms of looper time is let pass so work posted
            // with a delay runs. `first` throws if no page is resumed, which fails the test
            // instead of looping forever.
            while (intent == null && activity is OnboardingActivity) {
                activity.supportFragmentManager.fragments.first { it.isResumed }
                    .requireView().findViewById<View>(R.id.text_direction)!!.performClick()
                looper.idleFor(Duration.ofMillis(750))
                intent = shadowOf(activity).nextStartedActivity
            }
        }
        // The cast fails if the chain stopped on any activity other than MainActivity.
        val main = activity as MainActivity
        assertEquals(R.id.prayerHomeFragment, main.navController.currentDestination?.id)
        // The device is offline, but the offline check is off by default.
        assertNull(main.supportFragmentManager.findFragmentByTag("connection_dialog_tag"))
    }

    @Test
    fun withTheConnectionDialogOnTheOfflineDialogShowsOnResumeAndOnLossUntilOnline() {
        shadowOf(connectivity).setDefaultNetworkActive(false)
        // A start on which the remote flag is on.
        AdMostRemoteConfig.getInstance().values["connection_dialog_enabled"] = true
        app.onCreate()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val fragments = controller.get().supportFragmentManager
            // With the device offline, idling after setup lets the dialog's fragment be added on
            // resume.
            looper.idle()
            val tryAgain = fragments.findFragmentByTag("connection_dialog_tag")!!.requireView().findViewById<View>(R.id.text_try_again)!!
            // While still offline, "try again" shows the toast and leaves the dialog in place.
            tryAgain.performClick()
            looper.idle()
            assertEquals("You are still offline", ShadowToast.getTextOfLatestToast())
            assertNotNull(fragments.findFragmentByTag("connection_dialog_tag"))

            // Once the default network is active, the same button closes the dialog.
            shadowOf(connectivity).setDefaultNetworkActive(true)
            tryAgain.performClick()
            looper.idle()
            assertNull(fragments.findFragmentByTag("connection_dialog_tag"))

            // Calling onLost on every registered callback imitates the network dropping.
            // activeNetwork!! relies on the network set active above.
            shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
            looper.idle()
            assertNotNull(fragments.findFragmentByTag("connection_dialog_tag"))
        }
    }
}

/*
 * Checks where the splash activity sends the user. nextScreen builds IntroActivity with the given
 * intent, asserts that it is finishing once setup returns, and gives back the class name of the
 * activity it started. With consent already answered, a plain launch goes to onboarding, and an
 * intent with the adhan_time_page extra goes straight to MainActivity.
 */
package uk.co.peldaria.qiblafinder.prayertimes.activity

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.qiblafinder.prayertimes.ui.onboarding.OnboardingActivity

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    private fun nextScreen(intent: Intent): String {
        val splash = Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun launchGoesToOnboardingAndTheAdhanScreenStraightToMain() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), IntroActivity::class.java)
        // Consent was answered on an earlier start, so the splash does not wait for it.
        ConsentTracker.instance = null
        ConsentTracker.getOrCreate(ApplicationProvider.getApplicationContext())!!.setPersonalization(true)
        // Each call gets its own copy of the intent, so the extra added for the second call never
        // reaches the first.
        assertEquals(OnboardingActivity::class.java.name, nextScreen(Intent(intent)))
        // show_ad_from_adhan_page is false by default, so the adhan screen skips onboarding.
        assertEquals(MainActivity::class.java.name, nextScreen(Intent(intent).putExtra("adhan_time_page", true)))
    }
}

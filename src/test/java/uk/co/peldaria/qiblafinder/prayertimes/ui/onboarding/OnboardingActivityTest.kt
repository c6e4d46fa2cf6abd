package uk.co.peldaria.qiblafinder.prayertimes.ui.onboarding

import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Test
    fun threePagesOfContinueEndOnMain() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        repeat(3) {
            looper.idle()
            val page = activity.supportFragmentManager.fragments.first { it.isResumed }
            page.requireView().findViewById<TextView>(R.id.text_direction)!!.performClick()
            // The button waits for the 750 ms animation before it acts.
            looper.idleFor(Duration.ofMillis(750))
        }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

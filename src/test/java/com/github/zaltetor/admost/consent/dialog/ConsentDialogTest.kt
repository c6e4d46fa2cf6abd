/*
 * Checks the first-run consent flow: the splash activity shows the consent dialog and stays open,
 * and declining stores the answer and moves on to onboarding.
 */
package com.github.zaltetor.admost.consent.dialog

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.consent.ConsentTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.IntroActivity
import uk.co.peldaria.qiblafinder.prayertimes.ui.onboarding.OnboardingActivity

@RunWith(RobolectricTestRunner::class)
class ConsentDialogTest {

    @Test
    fun theSplashAsksForConsentStoresTheAnswerAndGoesOn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The tracker keeps the first context it is given; this test's application is to be used.
        ConsentTracker.instance = null
        val splash = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found by the tag the splash gives it; the cast fails if another fragment
        // holds that tag.
        val dialog = splash.supportFragmentManager.findFragmentByTag("consent_dialog") as ZalteTorBottomGDPRDialog
        assertFalse(splash.isFinishing)

        dialog.requireView().findViewById<View>(R.id.gdpr_decline)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The decline is stored as the string "false" and read back through the tracker.
        assertEquals("false", ConsentTracker.getOrCreate(context)!!.getPersonalization())
        // The next intent the splash started, recorded after the tap, opens onboarding.
        assertEquals(OnboardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}

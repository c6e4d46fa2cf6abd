/*
 * Checks that back on MainActivity's home screen first shows ExitDialog, that Cancel dismisses it
 * and leaves the activity running, and that Exit finishes the activity. backOnHome dispatches
 * back, runs the looper so the dialog fragment is committed, and finds it under the tag
 * "exit_dialog".
 */
package com.utils.dialogs

import android.os.Looper
import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class ExitDialogTest {

    private fun backOnHome(activity: MainActivity): ExitDialog {
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("exit_dialog") as ExitDialog
    }

    @Test
    fun backOnTheHomeScreenAsksFirstThenCancelStaysAndExitCloses() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            backOnHome(activity).requireView().findViewById<View>(R.id.btnCancel)!!.performClick()
            // Runs the looper so the dismissal is committed before the tag lookup expects null.
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(activity.supportFragmentManager.findFragmentByTag("exit_dialog"))
            assertFalse(activity.isFinishing)

            backOnHome(activity).requireView().findViewById<View>(R.id.btnExit)!!.performClick()
            assertTrue(activity.isFinishing)
        }
    }
}

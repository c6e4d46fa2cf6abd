/*
 * Opens MainActivity, runs the main looper, and finds the paywall dialog under the tag "subs_tag".
 * It lays out the plan list and checks the three plans, their prices, and which plan is chosen. A
 * purchase click then shows the failure toast and closes the dialog, and RemoteConfig still has
 * ads enabled.
 */
package paywall

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import remoteconfig.RemoteConfig
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class SubscriptionDialogFragmentTest {

    @Test
    fun thePaywallOpensWithTheAppListsThePlansAndAPurchaseLeavesTheUserUnpaid() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val paywall = activity.supportFragmentManager.findFragmentByTag("subs_tag") as SubscriptionDialogFragment
            val plans = paywall.requireView().findViewById<RecyclerView>(R.id.recycler_plans)!!
            // Measuring with UNSPECIFIED and then laying out at 1080x1000 binds all three plan
            // rows.
            plans.measure(0, 0)
            plans.layout(0, 0, 1080, 1000)
            val rows = (0 until plans.adapter!!.itemCount).map { plans.findViewHolderForAdapterPosition(it)!!.itemView }
            assertEquals(
                listOf("Weekly $1.99", "Monthly $4.99", "Yearly $29.99"),
                rows.map { "${it.findViewById<TextView>(R.id.text_period)!!.text} ${it.findViewById<TextView>(R.id.text_price)!!.text}" }
            )
            // The annual plan is chosen at first: its period is written white.
            assertEquals(listOf(false, false, true), rows.map { it.findViewById<TextView>(R.id.text_period)!!.currentTextColor == -1 })

            paywall.requireView().findViewById<TextView>(R.id.button_purchase)!!.performClick()
            // Runs the looper so the purchase result's toast and the dismissal have run before
            // they are checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("The purchase could not be completed", ShadowToast.getTextOfLatestToast())
            assertNull(activity.supportFragmentManager.findFragmentByTag("subs_tag"))
            assertTrue(RemoteConfig.get(activity).isAdsEnabled())
        }
    }
}

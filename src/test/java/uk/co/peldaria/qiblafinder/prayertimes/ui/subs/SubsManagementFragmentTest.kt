/*
 * Opens the subscription management screen from the drawer through settings and checks what it
 * shows for the shared Purchases customer info. One test keeps the default info and sees only the
 * version label. The other installs an active premium entitlement with two dates and a management
 * URL, then checks the formatted dates and that the cancel row opens that URL. @After restores the
 * default because Purchases.sharedInstance outlives each test.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.subs

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class SubsManagementFragmentTest {

    /**
     * Captured when each test instance is created, before the test changes it.
     */
    private val unpaid = Purchases.sharedInstance.customerInfo

    @After
    fun unpaidAgain() {
        Purchases.sharedInstance.customerInfo = unpaid
    }

    /** Drawer -> settings -> the subscription row, as a user goes; returns the screen's view. */
    private fun openSubscriptionScreen(activity: MainActivity): View {
        activity.findViewById<NavigationView>(R.id.navigation_view)!!.menu.performIdentifierAction(R.id.settingsFragment, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // rowFifth is the settings row that leads to the subscription screen.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.rowFifth)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.subscriptionManagementFragment, activity.navController.currentDestination?.id)
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    @Test
    fun anUnpaidUserSeesTheVersionOnly() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val view = openSubscriptionScreen(controller.get())
            assertEquals("Version 1.0", view.findViewById<TextView>(R.id.first_label)!!.text.toString())
            // With no active entitlement, the renewal label, the expiration label and the cancel
            // row are all GONE.
            for (id in listOf(R.id.second_label, R.id.third_label, R.id.right_container)) {
                assertEquals(View.GONE, view.findViewById<View>(id)!!.visibility)
            }
        }
    }

    @Test
    fun anActiveEntitlementShowsItsDatesAndTheCancelRowOpensTheStore() {
        val store = Uri.parse("https://play.google.com/store/account/subscriptions")
        // GregorianCalendar months count from zero, so 0 is January. The test expects the first
        // date as the last renewal and the second as the expiration, printed as day.month.year
        // with two-digit day and month.
        Purchases.sharedInstance.customerInfo = CustomerInfo(EntitlementInfos(mapOf("premium" to EntitlementInfo(
            true, GregorianCalendar(2025, 0, 5).time, GregorianCalendar(2026, 0, 5).time
        ))), store)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val view = openSubscriptionScreen(controller.get())
            assertEquals("Last renewal date: 05.01.2025", view.findViewById<TextView>(R.id.third_label)!!.text.toString())
            assertEquals("Expiration date: 05.01.2026", view.findViewById<TextView>(R.id.second_label)!!.text.toString())
            // right_container is the cancel row; the started intent's data must be the URL passed
            // into CustomerInfo.
            view.findViewById<View>(R.id.right_container)!!.performClick()
            assertEquals(store, shadowOf(controller.get()).nextStartedActivity.data)
        }
    }
}

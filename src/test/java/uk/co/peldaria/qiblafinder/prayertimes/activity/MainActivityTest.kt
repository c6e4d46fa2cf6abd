package uk.co.peldaria.qiblafinder.prayertimes.activity

import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.ui.home.HomeFragment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnTheHomeDestination() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertEquals(R.id.prayerHomeFragment, activity.navController.currentDestination?.id)
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        }
    }
}

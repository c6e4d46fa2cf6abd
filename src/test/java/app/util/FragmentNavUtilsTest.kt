/*
 * Checks the guard against a double tap on a home tile: two quick taps must open the hadith list
 * once, leaving the home screen directly beneath it.
 */
package app.util

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.ui.databinding.PrayerTimesBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class FragmentNavUtilsTest {

    @Test
    fun secondTapOnATileIsRefusedOnceTheHomeIsLeft() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            val binding = DataBindingUtil.getBinding<PrayerTimesBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
            val grid = binding.listOne
            // Without a measure and layout the grid has no view holders, so the lookup below would
            // return null; the tall box gives the rows down to position 6 their views.
            grid.measure(0, 0)
            grid.layout(0, 0, 1080, 4000)
            val hadithTile = grid.findViewHolderForAdapterPosition(6)!!.itemView

            // The first tap moves the controller to the hadith screen at once; the home fragment is
            // still added when the second tap comes, and its guard sees another destination.
            hadithTile.performClick()
            hadithTile.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(R.id.allHadithsFragment, activity.navController.currentDestination?.id)
            // A single pop lands back on the home screen, which shows the second tap added no
            // second hadith entry to the back stack.
            assertTrue(activity.navController.popBackStack())
            assertEquals(R.id.prayerHomeFragment, activity.navController.currentDestination?.id)
        }
    }
}

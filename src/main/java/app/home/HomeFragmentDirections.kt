/*
 * Builds the navigation directions for leaving the home fragment, with one factory per
 * destination. Each factory returns a NavDirections carrying the graph action id. Only the hadiths
 * destination takes an argument; the others use ActionOnlyNavDirections, whose argument bundle is
 * empty. The private constructor leaves the companion factories as the only way in.
 */
package app.home

import uk.co.peldaria.qiblafinder.prayertimes.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class HomeFragmentDirections private constructor() {
    /**
     * As a data class, two directions built with the same flag compare equal.
     */
    private data class ActionPrayerHomeFragmentToAllHadithsFragment(private val isAyat: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_prayerHomeFragment_to_allHadithsFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, holding the flag under the key "isAyat".
                // Changing a returned bundle therefore never affects later reads.
                val result = Bundle()
                result.putBoolean("isAyat", this@ActionPrayerHomeFragmentToAllHadithsFragment.isAyat)
                return result
            }
    }

    companion object {
        fun actionToAllHadiths(isAyat: Boolean): NavDirections = ActionPrayerHomeFragmentToAllHadithsFragment(isAyat)

        /** showTopBanner keeps the graph's default (false). */
        fun actionToMonthly(): NavDirections = ActionOnlyNavDirections(R.id.action_prayerHomeFragment_to_monthlyFragment)

        fun actionToAsmaulHusna(): NavDirections = ActionOnlyNavDirections(R.id.action_prayerHomeFragment_to_asmaulHusnaListFragment)

        fun actionToBlessedDays(): NavDirections = ActionOnlyNavDirections(R.id.action_prayerHomeFragment_to_blessedDaysFragment)

        fun actionToQibla(): NavDirections = ActionOnlyNavDirections(R.id.action_prayerHomeFragment_to_qiblaFragment)

        fun actionToDhikr(): NavDirections = ActionOnlyNavDirections(R.id.action_prayerHomeFragment_to_dhikrFragment)

        /** showTopBanner keeps the graph's default (false). */
        fun actionToRadio(): NavDirections = ActionOnlyNavDirections(R.id.action_prayerHomeFragment_to_radioFragment)

        fun actionToLiveStream(): NavDirections = ActionOnlyNavDirections(R.id.action_prayerHomeFragment_to_liveStreamActivity)

        /** showTopBanner keeps the graph's default (false). */
        fun actionToReminder(): NavDirections = ActionOnlyNavDirections(R.id.action_prayerHomeFragment_to_reminderFragment)
    }
}

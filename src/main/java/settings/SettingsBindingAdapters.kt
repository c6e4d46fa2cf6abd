/*
 * Each bind call sets one click listener, and @JvmStatic lets Java and data binding call them as
 * statics. The activity or fragment is captured when the row is bound, so if it is null at that
 * point, clicks on that row do nothing.
 */
package settings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import consent.ConsentManager
import uk.co.peldaria.qiblafinder.prayertimes.R
import uk.co.peldaria.qiblafinder.prayertimes.activity.MainActivity

/** Click handlers of the settings rows. */
object SettingsBindingAdapters {

    /** Ad-privacy row: opens the consent form again. */
    @JvmStatic
    fun bindFirstRow(view: View, activity: MainActivity?) {
        view.setOnClickListener {
            activity?.let { ConsentManager.showConsentDialog(it, null, true) {} }
        }
    }

    /** Calculation-method row. */
    @JvmStatic
    fun bindSecondRow(view: View, fragment: Fragment?) {
        // findNavController throws when the fragment has no NavController, so the fragment must
        // sit in a navigation host when the row is clicked.
        view.setOnClickListener { fragment?.findNavController()?.navigate(R.id.calculationMethodFragment) }
    }

    /** Change-city row. */
    @JvmStatic
    fun bindThirdRow(view: View, fragment: Fragment?) {
        view.setOnClickListener { fragment?.findNavController()?.navigate(R.id.citySelectionFragment) }
    }
}

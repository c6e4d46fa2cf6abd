package format

import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

object PrayerDisplay {
    /** Name (authority) of the selected calculation method, or "" when none is selected. */
    fun format(prefs: PrefHelper): String =
        prefs.allCalculationMethods?.lastOrNull { it.isCalculationSelected }?.calculationAuthority ?: ""
}

package base

import androidx.annotation.StringRes
import uk.co.peldaria.qiblafinder.prayertimes.R

/** State of the intro pages' continue button, with its label. */
sealed class ButtonState(@StringRes private val label: Int) {
    object Next : ButtonState(R.string.onboarding_next)
    object Start : ButtonState(R.string.onboarding_start)
    object Restricted : ButtonState(R.string.onboarding_start)

    fun labelRes(): Int = label
}

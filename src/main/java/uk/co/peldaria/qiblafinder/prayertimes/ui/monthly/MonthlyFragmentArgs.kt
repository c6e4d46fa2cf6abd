/*
 * Carries one navigation flag, showTopBanner, between a Bundle or SavedStateHandle and a typed
 * value, falling back to false whenever the key is absent. The to- methods write under the
 * "showTopBanner" key and the companion from- methods read that same key back.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.monthly

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MonthlyFragmentArgs(
    val showTopBanner: Boolean = false
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle() = Bundle().apply {
        putBoolean("showTopBanner", this@MonthlyFragmentArgs.showTopBanner)
    }

    @Suppress("UNCHECKED_CAST")
    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("showTopBanner", this@MonthlyFragmentArgs.showTopBanner)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MonthlyFragmentArgs {
            bundle.classLoader = MonthlyFragmentArgs::class.java.classLoader
            return MonthlyFragmentArgs(
                showTopBanner = if (bundle.containsKey("showTopBanner")) {
                    // getBoolean also returns false when the key holds a non-boolean value, so a
                    // wrongly typed entry reads like an absent one.
                    bundle.getBoolean("showTopBanner")
                } else {
                    false
                }
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MonthlyFragmentArgs {
            return MonthlyFragmentArgs(
                showTopBanner = if (savedStateHandle.contains("showTopBanner")) {
                    // A present key holding null throws instead of defaulting; only a missing key
                    // gives false.
                    savedStateHandle.get<Boolean?>("showTopBanner") ?: throw
                        IllegalArgumentException("Argument \"showTopBanner\" of type boolean does not support null values")
                } else {
                    false
                }
            )
        }
    }
}

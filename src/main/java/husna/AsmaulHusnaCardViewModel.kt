/*
 * Navigation argument holder for the name card, rebuilt from the destination's Bundle by
 * fromBundle.
 */
package husna

import android.os.Bundle
import androidx.navigation.NavArgs
import uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture.AsmaUlHusnaModel

/**
 * Navigation arguments of the name card (read with navArgs()): the name the list hands on under
 * "husna" (AsmaUlHusnaListFragmentDirections).
 */
data class AsmaulHusnaCardViewModel(
    val husna: AsmaUlHusnaModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AsmaulHusnaCardViewModel {
            // The class loader must be set before the Parcelable AsmaUlHusnaModel can be read back
            // from the bundle.
            bundle.setClassLoader(AsmaulHusnaCardViewModel::class.java.classLoader)
            // A missing key and a key holding null both end in IllegalArgumentException, so a
            // constructed holder always has a name.
            if (!bundle.containsKey("husna")) {
                throw IllegalArgumentException("Required argument \"husna\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val husna = bundle.getParcelable<AsmaUlHusnaModel>("husna")
                ?: throw IllegalArgumentException("Argument \"husna\" is marked as non-null but was passed a null value.")
            return AsmaulHusnaCardViewModel(husna)
        }
    }
}

/*
 * Carries the single required argument of the letter-pages screen and rebuilds it from a
 * navigation Bundle.
 */
package content

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.learn_quran.model.AlifBaModel

/** The letter-pages screen's argument: the letter to open at (key "alifBaModel"). */
data class AlifBaContentFragmentArgs(
    val alifBaModel: AlifBaModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlifBaContentFragmentArgs {
            // The class loader is set first so that the bundle can restore the app's own model
            // class.
            bundle.classLoader = AlifBaContentFragmentArgs::class.java.classLoader
            // A missing key and a stored null both end in IllegalArgumentException.
            val alifBaModel = bundle.get("alifBaModel") as AlifBaModel?
                ?: throw IllegalArgumentException("Required argument \"alifBaModel\" is missing or null")
            return AlifBaContentFragmentArgs(alifBaModel)
        }
    }
}

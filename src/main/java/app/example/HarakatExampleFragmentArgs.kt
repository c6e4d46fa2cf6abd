/*
 * Reads the required harakatModel navigation argument from a Bundle, and throws an exception
 * instead of returning args when it is missing, unsupported or null.
 */
package app.example

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.learn_quran.model.HarakatModel
import java.io.Serializable

data class HarakatExampleFragmentArgs(
    val harakatModel: HarakatModel
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HarakatExampleFragmentArgs {
            // The bundle's class loader is set to this class's loader so that a HarakatModel
            // stored in it can be resolved when it is read.
            bundle.classLoader = HarakatExampleFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("harakatModel")) {
                throw IllegalArgumentException("Required argument \"harakatModel\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(HarakatModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(HarakatModel::class.java)
            ) {
                throw UnsupportedOperationException(HarakatModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A key that is present but mapped to null is rejected here, so a successful call
                // always carries a non-null model.
                val harakatModel = bundle.get("harakatModel") as HarakatModel?
                    ?: throw IllegalArgumentException("Argument \"harakatModel\" is marked as non-null but was passed a null value.")
                return HarakatExampleFragmentArgs(harakatModel)
            }
        }
    }
}

/*
 * Typed navigation arguments carrying a single required HarakatModel, read back from a Bundle by
 * fromBundle. Equality and hash depend on that model alone.
 */
package harakat

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.app.learn_quran.model.HarakatModel
import java.io.Serializable

class HarakatDetailArgs(
    val harakatModel: HarakatModel
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HarakatDetailArgs {
            // Set so the Bundle can unpack the stored model class.
            bundle.classLoader = HarakatDetailArgs::class.java.classLoader
            val __harakatModel: HarakatModel?
            if (!bundle.containsKey("harakatModel")) {
                throw IllegalArgumentException("Required argument \"harakatModel\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(HarakatModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    HarakatModel::class.java
                )
            ) {
                throw UnsupportedOperationException(HarakatModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A value of another type fails the cast with ClassCastException.
                __harakatModel = bundle["harakatModel"] as HarakatModel?
                if (__harakatModel == null) {
                    throw IllegalArgumentException("Argument \"harakatModel\" is marked as non-null but was passed a null value.")
                }
                return HarakatDetailArgs(__harakatModel)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HarakatDetailArgs) return false

        if (harakatModel != other.harakatModel) return false

        return true
    }

    override fun hashCode(): Int {
        return harakatModel.hashCode()
    }

    override fun toString(): String {
        return "HarakatDetailFragmentArgs(harakatModel=$harakatModel)"
    }
}

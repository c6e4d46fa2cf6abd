/*
 * Carries the two days of prayer times that the daily screen receives as navigation arguments, and
 * converts them to and from a Bundle or a SavedStateHandle. Both values are written under the keys
 * "todaysPrayerTimesDbModel" and "tomorrowsPrayerTimesDbModel", and the readers look up exactly
 * those keys. Before storing or reading a value, each method checks at runtime whether
 * PrayerTimesDbModel implements Parcelable or Serializable. If it implements neither, the method
 * throws UnsupportedOperationException. When either key is missing or holds null, the readers
 * throw IllegalArgumentException instead of returning partial arguments.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.daily

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.peldaria.qiblafinder.prayertimes.data.room.PrayerTimesDbModel

/**
 * Both properties are non-null, so a DailyFragmentArgs always holds both days. The readers in the
 * companion enforce this before calling the constructor.
 */
data class DailyFragmentArgs(
        val todaysPrayerTimesDbModel: PrayerTimesDbModel, val tomorrowsPrayerTimesDbModel: PrayerTimesDbModel
) : NavArgs {
    /**
     * Builds a new Bundle holding both models. It checks Parcelable first, so a model that
     * implements both interfaces is stored with putParcelable. Renaming either key here requires
     * the same change in fromBundle, or reading back will fail with the missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check uses the declared class PrayerTimesDbModel, not the runtime instance, so the
        // outcome is the same on every call. The cast that follows relies on that check having
        // passed.
        if (Parcelable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java)) {
            result.putParcelable("todaysPrayerTimesDbModel", this.todaysPrayerTimesDbModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java)) {
            result.putSerializable("todaysPrayerTimesDbModel",
                    this.todaysPrayerTimesDbModel as Serializable)
        } else {
            throw UnsupportedOperationException(PrayerTimesDbModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Tomorrow's model goes through the same branch order as today's, so both entries always
        // use the same storage kind.
        if (Parcelable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java)) {
            result.putParcelable("tomorrowsPrayerTimesDbModel", this.tomorrowsPrayerTimesDbModel as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java)) {
            result.putSerializable("tomorrowsPrayerTimesDbModel",
                    this.tomorrowsPrayerTimesDbModel as Serializable)
        } else {
            throw UnsupportedOperationException(PrayerTimesDbModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a fresh SavedStateHandle with set. The key names must match
     * those read by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java)) {
            result.set("todaysPrayerTimesDbModel", this.todaysPrayerTimesDbModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java)) {
            result.set("todaysPrayerTimesDbModel", this.todaysPrayerTimesDbModel as Serializable)
        } else {
            throw UnsupportedOperationException(PrayerTimesDbModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java)) {
            result.set("tomorrowsPrayerTimesDbModel", this.tomorrowsPrayerTimesDbModel as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java)) {
            result.set("tomorrowsPrayerTimesDbModel", this.tomorrowsPrayerTimesDbModel as
                    Serializable)
        } else {
            throw UnsupportedOperationException(PrayerTimesDbModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Reads both models back from a Bundle. It checks for today before tomorrow, so when both
         * are absent the error names todaysPrayerTimesDbModel.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyFragmentArgs {
            // The Bundle needs a class loader that can see app classes before it unparcels custom
            // types such as PrayerTimesDbModel, so it is set before any value is read.
            bundle.classLoader = DailyFragmentArgs::class.java.classLoader
            val __todaysPrayerTimesDbModel : PrayerTimesDbModel?
            if (bundle.containsKey("todaysPrayerTimesDbModel")) {
                if (Parcelable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java)) {
                    // bundle.get returns an untyped value, which the nullable cast accepts. A key
                    // that is present but maps to null is caught by the following check, not by
                    // the cast.
                    __todaysPrayerTimesDbModel = bundle.get("todaysPrayerTimesDbModel") as PrayerTimesDbModel?
                    if (__todaysPrayerTimesDbModel == null) {
                        throw IllegalArgumentException("Argument \"todaysPrayerTimesDbModel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PrayerTimesDbModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key is reported differently from a key present with a null value, so
                // the message shows which of the two cases occurred.
                throw IllegalArgumentException("Required argument \"todaysPrayerTimesDbModel\" is missing and does not have an android:defaultValue")
            }
            val __tomorrowsPrayerTimesDbModel : PrayerTimesDbModel?
            if (bundle.containsKey("tomorrowsPrayerTimesDbModel")) {
                if (Parcelable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java)) {
                    __tomorrowsPrayerTimesDbModel = bundle.get("tomorrowsPrayerTimesDbModel") as PrayerTimesDbModel?
                    if (__tomorrowsPrayerTimesDbModel == null) {
                        throw IllegalArgumentException("Argument \"tomorrowsPrayerTimesDbModel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PrayerTimesDbModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tomorrowsPrayerTimesDbModel\" is missing and does not have an android:defaultValue")
            }
            // Both locals are known to be non-null by this point, because every other path above
            // has thrown.
            return DailyFragmentArgs(__todaysPrayerTimesDbModel, __tomorrowsPrayerTimesDbModel)
        }

        /**
         * Same rules as fromBundle, but it reads from a SavedStateHandle, so no class loader is
         * set. Its null-value messages lack the trailing period used in fromBundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DailyFragmentArgs {
            val __todaysPrayerTimesDbModel : PrayerTimesDbModel?
            if (savedStateHandle.contains("todaysPrayerTimesDbModel")) {
                if (Parcelable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java)) {
                    // The typed get still yields null when the key exists with a null value. That
                    // case is rejected just below.
                    __todaysPrayerTimesDbModel =
                            savedStateHandle.get<PrayerTimesDbModel?>("todaysPrayerTimesDbModel")
                    if (__todaysPrayerTimesDbModel == null) {
                        throw IllegalArgumentException("Argument \"todaysPrayerTimesDbModel\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PrayerTimesDbModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"todaysPrayerTimesDbModel\" is missing and does not have an android:defaultValue")
            }
            val __tomorrowsPrayerTimesDbModel : PrayerTimesDbModel?
            if (savedStateHandle.contains("tomorrowsPrayerTimesDbModel")) {
                if (Parcelable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(PrayerTimesDbModel::class.java)) {
                    __tomorrowsPrayerTimesDbModel =
                            savedStateHandle.get<PrayerTimesDbModel?>("tomorrowsPrayerTimesDbModel")
                    if (__tomorrowsPrayerTimesDbModel == null) {
                        throw IllegalArgumentException("Argument \"tomorrowsPrayerTimesDbModel\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PrayerTimesDbModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tomorrowsPrayerTimesDbModel\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both keys are present with non-null models.
            return DailyFragmentArgs(__todaysPrayerTimesDbModel, __tomorrowsPrayerTimesDbModel)
        }
    }
}

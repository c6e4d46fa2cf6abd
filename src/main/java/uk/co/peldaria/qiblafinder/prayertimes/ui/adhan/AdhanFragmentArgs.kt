/*
 * Converts the single required navigation argument, a ReminderPrayerTimesModel stored under the
 * key "reminderModel", to and from a Bundle or a SavedStateHandle. The writers check at run time
 * whether the model class is Parcelable or Serializable and throw UnsupportedOperationException if
 * it is neither. The readers throw IllegalArgumentException when the key is missing or maps to
 * null, so any instance they return holds a non-null model.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.adhan

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times.ReminderPrayerTimesModel

data class AdhanFragmentArgs(
    val reminderModel: ReminderPrayerTimesModel
) : NavArgs {
    /**
     * The compiler cannot prove the casts below valid; the isAssignableFrom check before each cast
     * is what keeps it from failing.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ReminderPrayerTimesModel::class.java)) {
            result.putParcelable("reminderModel", this.reminderModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReminderPrayerTimesModel::class.java)) {
            result.putSerializable("reminderModel", this.reminderModel as Serializable)
        } else {
            throw UnsupportedOperationException(ReminderPrayerTimesModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The same order and key as toBundle, so fromSavedStateHandle reads it back the same way.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReminderPrayerTimesModel::class.java)) {
            result.set("reminderModel", this.reminderModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReminderPrayerTimesModel::class.java)) {
            result.set("reminderModel", this.reminderModel as Serializable)
        } else {
            throw UnsupportedOperationException(ReminderPrayerTimesModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdhanFragmentArgs {
            // Setting the class loader before reading lets the Bundle find the model's class when
            // it unparcels the value.
            bundle.classLoader = AdhanFragmentArgs::class.java.classLoader
            val __reminderModel : ReminderPrayerTimesModel?
            if (bundle.containsKey("reminderModel")) {
                if (Parcelable::class.java.isAssignableFrom(ReminderPrayerTimesModel::class.java)
                    || Serializable::class.java.isAssignableFrom(ReminderPrayerTimesModel::class.java)) {
                    // The cast accepts null, so a key that is present with a null value gets past
                    // this point and is rejected by the check below.
                    __reminderModel = bundle.get("reminderModel") as ReminderPrayerTimesModel?
                } else {
                    throw UnsupportedOperationException(ReminderPrayerTimesModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reminderModel == null) {
                    throw IllegalArgumentException("Argument \"reminderModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reminderModel\" is missing and does not have an android:defaultValue")
            }
            // Both paths that would leave __reminderModel null throw, so the compiler treats it as
            // non-null here.
            return AdhanFragmentArgs(__reminderModel)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AdhanFragmentArgs {
            val __reminderModel : ReminderPrayerTimesModel?
            if (savedStateHandle.contains("reminderModel")) {
                if (Parcelable::class.java.isAssignableFrom(ReminderPrayerTimesModel::class.java)
                    || Serializable::class.java.isAssignableFrom(ReminderPrayerTimesModel::class.java)) {
                    // The typed get does not check the stored type, so a value of another type
                    // under this key is not caught here.
                    __reminderModel = savedStateHandle.get<ReminderPrayerTimesModel?>("reminderModel")
                } else {
                    throw UnsupportedOperationException(ReminderPrayerTimesModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reminderModel == null) {
                    throw IllegalArgumentException("Argument \"reminderModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reminderModel\" is missing and does not have an android:defaultValue")
            }
            return AdhanFragmentArgs(__reminderModel)
        }
    }
}

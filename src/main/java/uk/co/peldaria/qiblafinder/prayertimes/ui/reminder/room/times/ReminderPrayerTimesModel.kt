/*
 * Defines the stored row for one prayer's reminder: which prayer it is, its title, its alarm
 * request code, the chosen adhan and offset, and whether it is enabled. The row is also
 * Parcelable, so it can be passed between Android components. Room reads and writes the annotated
 * columns. writeToParcel and CREATOR must keep the same field order, and configIsEnabled combines
 * the stored flag with the system's exact-alarm permission.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder.room.times

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "reminder_prayer_times")
data class ReminderPrayerTimesModel
    (
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "key") val key: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "alarm_request_code") val alarmRequestCode: Int,
    @ColumnInfo(name = "selected_id") val selectedId: Int = 1,
    @ColumnInfo(name = "adhan_name") val adhanName: String,
    @ColumnInfo(name = "adhan_path") val adhanPath: String? = null,
    @ColumnInfo(name = "min_before") val minBefore: Int = 0,
    @ColumnInfo(name = "is_enabled") var isEnabled: Boolean = true,

    ) : Parcelable {

    // Reports disabled when exact alarms are not allowed on Android 12 and later.
    fun configIsEnabled(context: Context?): Boolean {
        // A null context or a missing AlarmManager falls through to the stored flag. For example,
        // with a null context this returns isEnabled, even on Android 12 and later.
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
            false
        } else {
            isEnabled
        }
    }

    // Fields are written in constructor order, with the Boolean stored as 1 or 0. createFromParcel
    // must read them back in exactly this order, so adding a field means changing both places at
    // the same position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(title)
        dest.writeInt(alarmRequestCode)
        dest.writeInt(selectedId)
        dest.writeString(adhanName)
        dest.writeString(adhanPath)
        dest.writeInt(minBefore)
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReminderPrayerTimesModel> {
        /**
         * The !! calls assume key, title and adhanName were written as non-null strings. adhanPath
         * is read without !! because it may legitimately be null.
         */
        override fun createFromParcel(parcel: Parcel): ReminderPrayerTimesModel {
            return ReminderPrayerTimesModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the Parcel framework fills
         * element by element.
         */
        override fun newArray(size: Int): Array<ReminderPrayerTimesModel?> {
            return arrayOfNulls(size)
        }
    }
}

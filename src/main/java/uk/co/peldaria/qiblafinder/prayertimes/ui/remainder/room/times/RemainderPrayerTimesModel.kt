/*
 * Stores one prayer reminder setting as a Room table row keyed by a string, and makes it
 * Parcelable so it can travel between Android components. The private Parcel constructor rebuilds
 * an instance by reading fields in exactly the order writeToParcel writes them, and CREATOR hands
 * it to the platform.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.remainder.room.times

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "remainder_prayer_times_table")
@Keep
data class RemainderPrayerTimesModel(
    @PrimaryKey(autoGenerate = false)
    val key: String,
    @StringRes
    val title: Int,
    val alarmRequestCode: Int,
    val selectedId: Int = 1,
    val adhanName: String,
    val adhanPath: String? = null,
    val minBefore: Int = 0,
    val isEnabled: Boolean = true
) : Parcelable {

    /**
     * Reads must mirror writeToParcel field by field; key and adhanName are asserted non-null, so
     * a parcel holding null there throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(key)
        writeInt(title)
        writeInt(alarmRequestCode)
        writeInt(selectedId)
        writeString(adhanName)
        writeString(adhanPath)
        writeInt(minBefore)
        // The boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        writeInt(if (isEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RemainderPrayerTimesModel> {
        override fun createFromParcel(parcel: Parcel): RemainderPrayerTimesModel {
            return RemainderPrayerTimesModel(parcel)
        }

        override fun newArray(size: Int): Array<RemainderPrayerTimesModel?> =
            arrayOfNulls(size)
    }


}

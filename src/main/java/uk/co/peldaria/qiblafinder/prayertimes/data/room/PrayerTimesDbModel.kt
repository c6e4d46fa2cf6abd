/*
 * Holds one stored day of prayer times for a city, keeping each prayer as display text plus a
 * minute count. The class is made Parcelable by hand. writeToParcel writes the seventeen fields in
 * declaration order, and CREATOR reads them back in exactly that order and type. Adding or
 * reordering a field therefore means changing both together. Two computed properties take the date
 * portion before any T in the date string.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.util.HijriDateFormatter
import java.text.SimpleDateFormat
import java.util.Date

@Keep
data class PrayerTimesDbModel(
    val date: String,
    val cityId: String,
    val cityName: String,
    val country: String,
    val fajr: String,
    val fajrMin: Int,
    val sunrise: String,
    val sunriseMin: Int,
    val dhuhr: String,
    val dhuhrMin: Int,
    val asr: String,
    val asrMin: Int,
    val maghrib: String,
    val maghribMin: Int,
    val isha: String,
    val ishaMin: Int,
    val calculationMethodId: String
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<PrayerTimesDbModel> =
            object : Parcelable.Creator<PrayerTimesDbModel> {
                // The order must mirror writeToParcel exactly. The !! holds because every written
                // string comes from a non-null property.
                override fun createFromParcel(source: Parcel): PrayerTimesDbModel =
                    PrayerTimesDbModel(
                        source.readString()!!, source.readString()!!, source.readString()!!,
                        source.readString()!!, source.readString()!!, source.readInt(),
                        source.readString()!!, source.readInt(), source.readString()!!,
                        source.readInt(), source.readString()!!, source.readInt(),
                        source.readString()!!, source.readInt(), source.readString()!!,
                        source.readInt(), source.readString()!!
                    )

                override fun newArray(size: Int): Array<PrayerTimesDbModel?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * A new formatter is made on each access. Text without a T is parsed whole, and unparseable
     * text makes parse throw ParseException.
     */
    val curDate: Date?
        get() = SimpleDateFormat("yyyy-MM-dd", HijriDateFormatter.getLocalizedLocale())
            .parse(date.substringBefore("T"))

    val curDateInSimpleFormat: String
        get() = date.substringBefore("T")

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(date)
        writeString(cityId)
        writeString(cityName)
        writeString(country)
        writeString(fajr)
        writeInt(fajrMin)
        writeString(sunrise)
        writeInt(sunriseMin)
        writeString(dhuhr)
        writeInt(dhuhrMin)
        writeString(asr)
        writeInt(asrMin)
        writeString(maghrib)
        writeInt(maghribMin)
        writeString(isha)
        writeInt(ishaMin)
        writeString(calculationMethodId)
    }
}

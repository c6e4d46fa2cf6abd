/*
 * Holds one city record in three forms: a Room table row, an object filled from JSON by Gson, and
 * a Parcelable. writeToParcel and createFromParcel must handle the fields in exactly the same
 * order, and the two booleans are stored as the ints 1 and 0.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.city.room

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Keep
@Entity
data class CityModel(
    @PrimaryKey
    val id: String,
    val country: String,
    val countryName: String,
    val isAState: Boolean,
    val lat: Double,
    val lng: Double,
    @SerializedName("name")
    val cityName: String,
    @SerializedName("qibladegree")
    val qiblaDegree: Double,
    var selected: Boolean,
    val stateName: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            writeString(id)
            writeString(country)
            writeString(countryName)
            writeInt(if (isAState) 1 else 0)
            writeDouble(lat)
            writeDouble(lng)
            writeString(cityName)
            writeDouble(qiblaDegree)
            // selected is a var, yet it is parceled like the other fields, so its value at the
            // time of writing is the one that gets restored.
            writeInt(if (selected) 1 else 0)
            writeString(stateName)
        }
    }

    /**
     * Android finds the creator through a static field named CREATOR, and naming the companion
     * object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<CityModel> {
        override fun createFromParcel(parcel: Parcel): CityModel =
            CityModel(
                id = parcel.readString()!!,
                country = parcel.readString()!!,
                countryName = parcel.readString()!!,
                isAState = parcel.readInt() != 0,
                lat = parcel.readDouble(),
                lng = parcel.readDouble(),
                cityName = parcel.readString()!!,
                qiblaDegree = parcel.readDouble(),
                selected = parcel.readInt() != 0,
                stateName = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<CityModel?> = arrayOfNulls(size)
    }
}

/*
 * Holds one verse with its surah name, verse number, language, Arabic text and content, and copies
 * it through a Parcel by hand.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AyatModel(
    val id: Int,
    val sure_name: String,
    val ayat_no: Int,
    val lang: String,
    val arabic: String,
    val content: String
) :
    Parcelable {

    /**
     * The field order here is a contract, because createFromParcel reads back int, string, int,
     * string, string, string in exactly this order. Adding a field means changing both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(sure_name)
        dest.writeInt(ayat_no)
        dest.writeString(lang)
        dest.writeString(arabic)
        dest.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AyatModel> {
        override fun createFromParcel(parcel: Parcel): AyatModel {
            return AyatModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AyatModel?> {
            return arrayOfNulls(size)
        }
    }

}

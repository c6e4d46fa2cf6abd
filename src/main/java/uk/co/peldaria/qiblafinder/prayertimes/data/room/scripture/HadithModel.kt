/*
 * Holds one hadith with its language, Arabic text, translation and reference, and copies it
 * through a Parcel by hand.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HadithModel(
    val id: Int,
    val lang: String,
    val arabic: String,
    val hadith: String,
    val reference: String
) :
    Parcelable {

    /**
     * createFromParcel reads back one int and four strings in exactly this order, so both methods
     * must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(lang)
        dest.writeString(arabic)
        dest.writeString(hadith)
        dest.writeString(reference)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HadithModel> {
        override fun createFromParcel(parcel: Parcel): HadithModel {
            return HadithModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HadithModel?> {
            return arrayOfNulls(size)
        }
    }

}

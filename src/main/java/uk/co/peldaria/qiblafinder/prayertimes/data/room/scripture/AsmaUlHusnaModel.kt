/*
 * Holds one entry with its Arabic text, name, default meaning and a map of meanings keyed by
 * language code, and makes it Parcelable by hand. translatedMeaning picks the meaning for the
 * device language. writeToParcel and CREATOR must handle the fields in the same order.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.LinkedHashMap
import java.util.Locale

@Keep
data class AsmaUlHusnaModel(
    val id: Int,
    val arabic: String,
    val name: String,
    val meaning: String,
    val meaning_map: Map<String, String>,
) :
    Parcelable {
    val translatedMeaning: String
        get() {
            val currentLanguage = Locale.getDefault().language
            // A language with no entry in the map, such as "fr", falls back to meaning.
            return meaning_map[currentLanguage] ?: meaning
        }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(arabic)
        dest.writeString(name)
        dest.writeString(meaning)
        // The entry count is written first so the reader knows how many key and value pairs
        // follow.
        dest.writeInt(meaning_map.size)
        for ((k, v) in meaning_map) {
            dest.writeString(k)
            dest.writeString(v)
        }
    }

    companion object CREATOR : Parcelable.Creator<AsmaUlHusnaModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AsmaUlHusnaModel {
            val id = parcel.readInt()
            val arabic = parcel.readString()
            val name = parcel.readString()
            val meaning = parcel.readString()
            val size = parcel.readInt()
            // Map entries are stored exactly as read
            val meaningMap = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                val k = parcel.readString()
                val v = parcel.readString()
                meaningMap[k] = v
            }
            // Each !! throws NullPointerException if its string was read back as null.
            return AsmaUlHusnaModel(id, arabic!!, name!!, meaning!!, meaningMap as Map<String, String>)
        }

        override fun newArray(size: Int): Array<AsmaUlHusnaModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Lets Room store a string-to-string map as a JSON text column through Gson and read it back.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MapStringStringConverter {
    @TypeConverter
    fun toJson(map: Map<String, String>): String {
        return Gson().toJson(map)
    }

    @TypeConverter
    fun fromJson(json: String?): Map<String, String> {
        // A null or empty column and unparseable JSON both come back as an empty map rather than
        // throwing.
        return if (json.isNullOrEmpty()) {
            emptyMap()
        } else try {
            // TypeToken keeps the generic Map type that erasure would drop.
            val type = object : TypeToken<Map<String, String>>() {}.type
            Gson().fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap()
        }
    }
}

/*
 * Gson target for a payload whose "HANAFI" and "SHAFI" arrays become lists of daily times; both
 * are nullable, so readers must check for null.
 */
package uk.co.peldaria.qiblafinder.prayertimes.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TimeData(
    @SerializedName("HANAFI")
    val HanafiModel: List<HanafiModel>? = listOf(),
    @SerializedName("SHAFI")
    val ShafiModel: List<ShafiModel>? = listOf()
)

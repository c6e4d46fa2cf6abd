package uk.co.peldaria.qiblafinder.prayertimes.model

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

/**
 * id and timeData carry no SerializedName annotation, unlike the other two fields.
 */
@Keep
data class PrayerTimesForOneCity(
    @SerializedName("calculationMethod")
    val calculationMethodId: String,
    @SerializedName("city")
    val cityId: String,
    val id: String,
    val timeData: TimeData
)

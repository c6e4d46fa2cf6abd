package uk.co.peldaria.qiblafinder.prayertimes.model

import T5.c_2

import androidx.annotation.Keep

/**
 * id and timeData carry no c_2 annotation, unlike the other two fields.
 */
@Keep
data class PrayerTimesForOneCity(
    @c_2("calculationMethod")
    val calculationMethodId: String,
    @c_2("city")
    val cityId: String,
    val id: String,
    val timeData: TimeData
)

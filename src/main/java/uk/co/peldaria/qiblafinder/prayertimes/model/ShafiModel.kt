/*
 * One day's prayer times, each kept as display text paired with an Int minute value, and kept by
 * @Keep so Gson can still match the field names after shrinking.
 */
package uk.co.peldaria.qiblafinder.prayertimes.model

import androidx.annotation.Keep

@Keep
data class ShafiModel(
    val asr: String,
    val asrMin: Int,
    val date: String,
    val dhuhr: String,
    val dhuhrMin: Int,
    val fajr: String,
    val fajrMin: Int,
    val isha: String,
    val ishaMin: Int,
    val maghrib: String,
    val maghribMin: Int,
    val sunrise: String,
    val sunriseMin: Int,
)

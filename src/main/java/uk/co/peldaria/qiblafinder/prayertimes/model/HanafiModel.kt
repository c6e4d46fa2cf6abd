/*
 * Holds one date's fajr, sunrise, dhuhr, asr, maghrib and isha values, each as a String paired
 * with an Int field.
 */
package uk.co.peldaria.qiblafinder.prayertimes.model

import androidx.annotation.Keep

@Keep
data class HanafiModel(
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

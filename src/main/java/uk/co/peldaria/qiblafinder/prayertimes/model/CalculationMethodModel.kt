/*
 * Gson maps each JSON row to a calculation method, renaming fajr, isha, name and id to fajrAngel,
 * ishaAngel, calculationAuthority and calculationMethodId. @Keep stops shrinking from removing the
 * class that reflection needs.
 */
package uk.co.peldaria.qiblafinder.prayertimes.model

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class CalculationMethodModel(
    @SerializedName("calculationEnumKey")
    val calculationEnumKey: String?,
    @SerializedName("fajr")
    val fajrAngel: String,
    @SerializedName("id")
    val calculationMethodId: String,
    @SerializedName("isha")
    val ishaAngel: String,
    @SerializedName("name")
    val calculationAuthority: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("selected")
    val isCalculationSelected: Boolean
)

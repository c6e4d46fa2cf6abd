package uk.co.peldaria.qiblafinder.prayertimes.model

import T5.c_2

import androidx.annotation.Keep

/**
 * Property names differ from their annotated keys, for example fajrAngel is annotated "fajr".
 */
@Keep
data class CalculationMethodModel(
    @c_2("calculationEnumKey")
    val calculationEnumKey: String?,
    @c_2("fajr")
    val fajrAngel: String,
    @c_2("id")
    val calculationMethodId: String,
    @c_2("isha")
    val ishaAngel: String,
    @c_2("name")
    val calculationAuthority: String,
    @c_2("order")
    val order: Int,
    @c_2("selected")
    val isCalculationSelected: Boolean
)

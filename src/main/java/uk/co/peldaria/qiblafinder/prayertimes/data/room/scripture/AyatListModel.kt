/*
 * Pairs an id with a list of AyatModel verses, and @Keep stops shrinkers from removing or renaming
 * it.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture

import androidx.annotation.Keep

@Keep
data class AyatListModel(
    val id: Int,
    val list: List<AyatModel>
)

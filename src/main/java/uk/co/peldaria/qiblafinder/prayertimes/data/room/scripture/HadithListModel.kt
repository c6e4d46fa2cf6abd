/*
 * Pairs an id with a list of HadithModel entries, and @Keep stops shrinkers from removing or
 * renaming it.
 */
package uk.co.peldaria.qiblafinder.prayertimes.data.room.scripture

import androidx.annotation.Keep

@Keep
data class HadithListModel(
    val id: Int,
    val list: List<HadithModel>,
)

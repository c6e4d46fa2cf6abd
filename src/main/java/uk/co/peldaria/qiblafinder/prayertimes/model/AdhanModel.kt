/*
 * Identifies an adhan entry by id, name, download URL and nullable local path.
 */
package uk.co.peldaria.qiblafinder.prayertimes.model

import androidx.annotation.Keep

@Keep
data class AdhanModel(
    val id: Int,
    val name: String,
    val downloadUrl: String,
    val downloadedPath: String?,
)

/*
 * Holds one radio station's display name and stream URL.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.radio

import androidx.annotation.Keep

@Keep
data class RadioModel(val radioName: String, val streamUrl: String)

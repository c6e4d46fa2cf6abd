package app.sound

import uk.co.peldaria.qiblafinder.prayertimes.R

/**
 * Sounds the dhikr counter plays, and the adhan sound of reminders that have no downloaded adhan
 * (also the sound-level preview of the reminder settings).
 */
object CounterSounds {
    val CLICK = R.raw.counter
    val previewSound = R.raw.adhan_default
    val defaultSound = R.raw.adhan_default
}

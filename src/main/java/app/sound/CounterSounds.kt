package app.sound

import uk.co.peldaria.qiblafinder.prayertimes.R

/**
 * Sounds the dhikr counter plays.
 */
object CounterSounds {
    val CLICK = R.raw.counter
}

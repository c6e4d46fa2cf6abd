package compass

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * The qibla bearing: the initial great-circle bearing from a place to the Kaaba.
 */
object QiblaCalculator {
    private const val KAABA_LATITUDE = 21.4225
    private const val KAABA_LONGITUDE = 39.8262

    /**
     * Returns degrees clockwise from north in [0, 360).
     */
    fun calculate(lat: Double, lng: Double): Double {
        val fromLat = Math.toRadians(lat)
        val toLat = Math.toRadians(KAABA_LATITUDE)
        val deltaLng = Math.toRadians(KAABA_LONGITUDE - lng)
        val y = sin(deltaLng) * cos(toLat)
        val x = cos(fromLat) * sin(toLat) - sin(fromLat) * cos(toLat) * cos(deltaLng)
        return (Math.toDegrees(atan2(y, x)) + 360.0) % 360.0
    }
}

package compass

/**
 * A compass heading in degrees clockwise from north, kept in [0, 360).
 */
class Azimuth(rawDegrees: Float) {
    val degrees: Float = (rawDegrees % 360f + 360f) % 360f
}

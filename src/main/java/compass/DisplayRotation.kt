package compass

/**
 * The screen rotation, used to remap the device axes before the heading is read.
 */
enum class DisplayRotation {
    ROTATION_0,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270
}

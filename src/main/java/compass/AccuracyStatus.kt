package compass

/**
 * The rotation sensor's reported accuracy, weakest first.
 */
enum class AccuracyStatus {
    NO_CONTACT,
    UNRELIABLE,
    LOW,
    MEDIUM,
    HIGH
}

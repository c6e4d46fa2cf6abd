package compass

/**
 * Holds the latest accuracy status of the rotation sensor.
 */
class AccuracyState(status: AccuracyStatus) {
    var status: AccuracyStatus = status
        private set

    fun update(status: AccuracyStatus) {
        this.status = status
    }
}

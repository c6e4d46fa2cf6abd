package time

/**
 * Saturating differences between time readings.
 *
 * Readings equal to [Long.MAX_VALUE] or [Long.MIN_VALUE] stand for positive and negative infinity.
 */
abstract class TimeDifference {
    companion object {
        private fun Long.infiniteDuration() =
            if (this < 0) Duration.NEG_INFINITE else Duration.INFINITE

        private fun minusLarge(a: Long, b: Long, unit: DurationUnit): Duration {
            val duration = a - b

            if (((duration xor a) and (duration xor b).inv()) < 0) {
                // result overflows

                val base = DurationUnit.MILLISECONDS
                if (unit < base) {
                    // can be rescaled without overflow
                    val scale = DurationUnitConverter.convertDurationUnit(1, base, unit)

                    val scaledDiff = (a / scale - b / scale)
                    val remain = (a % scale - b % scale)

                    return scaledDiff.toDuration(base) + remain.toDuration(unit)
                }

                return -duration.infiniteDuration()
            }

            return duration.toDuration(unit)
        }

        /**
         * Returns [a] minus [b] (both expressed in [unit]); an infinite [b] gives the opposite infinity.
         */
        @JvmStatic
        fun minusSaturated(a: Long, b: Long, unit: DurationUnit): Duration {
            if (((b - 1) or 1) == Long.MAX_VALUE) {
                return -b.infiniteDuration()
            }
            return minusLarge(a, b, unit)
        }

        /**
         * Returns [a] minus [b] (both expressed in [unit]), where either side may be infinite.
         */
        @JvmStatic
        fun minusWithInfinity(a: Long, b: Long, unit: DurationUnit): Duration {
            if (((b - 1) or 1) == Long.MAX_VALUE) {
                // inf - inf, -inf - -inf
                if (a == b) {
                    return Duration.ZERO
                }
                return -b.infiniteDuration()
            }
            if (((a - 1) or 1) == Long.MAX_VALUE) {
                return a.infiniteDuration()
            }
            return minusLarge(a, b, unit)
        }
    }
}

/*
 * Builds time marks from raw Long readings of PlatformClock.clock. The clock also computes elapsed
 * time and differences, so marks can only be compared within this source.
 */
package time

object MonotonicTimeSource {

    fun markNow(): ValueTimeMark {
        return ValueTimeMark(PlatformClock.clock.read())
    }

    @JvmInline
    value class ValueTimeMark internal constructor(val reading: Long) : ComparableTimeMark {
        override fun elapsedNow(): Duration = PlatformClock.clock.elapsedSince(reading)

        override fun minus(other: ComparableTimeMark): Duration {
            if (other !is ValueTimeMark) {
                throw IllegalArgumentException(
                    "Subtracting or comparing time marks from different time sources is not possible: $this and $other"
                )
            }
            // After the type check, this calls the typed overload below, not itself.
            return this - other
        }

        operator fun minus(other: ValueTimeMark): Duration =
            PlatformClock.clock.differenceBetween(reading, other.reading)
    }

    override fun toString(): String {
        return PlatformClock.clock.toString()
    }
}

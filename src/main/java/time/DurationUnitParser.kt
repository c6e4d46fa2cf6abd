package time

/**
 * Looks up duration units by their ISO designator or short name.
 */
internal abstract class DurationUnitParser : DurationUnitConverter() {
    companion object {
        /**
         * Returns the unit for the ISO duration designator [char], read as a time component if [isTimeComponent].
         */
        @JvmStatic
        fun parseIsoUnit(char: Char, isTimeComponent: Boolean): DurationUnit {
            if (!isTimeComponent) {
                return when (char) {
                    'D' -> DurationUnit.DAYS
                    else -> throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $char")
                }
            }
            return when (char) {
                'H' -> DurationUnit.HOURS
                'M' -> DurationUnit.MINUTES
                'S' -> DurationUnit.SECONDS
                else -> throw IllegalArgumentException("Invalid duration ISO time unit: $char")
            }
        }

        /**
         * Returns the duration unit given its [shortName].
         */
        @JvmStatic
        fun fromShortName(
            shortName: String,
        ): DurationUnit {
            return when (shortName) {
                "ns" -> DurationUnit.NANOSECONDS
                "us" -> DurationUnit.MICROSECONDS
                "ms" -> DurationUnit.MILLISECONDS
                "s" -> DurationUnit.SECONDS
                "m" -> DurationUnit.MINUTES
                "h" -> DurationUnit.HOURS
                "d" -> DurationUnit.DAYS
                else -> throw IllegalArgumentException("Unknown duration unit short name: $shortName")
            }
        }
    }
}

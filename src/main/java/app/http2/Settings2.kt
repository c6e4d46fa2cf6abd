package app.http2

/**
 * HTTP/2 settings: a bit set recording which setting ids have a value, plus the values
 * themselves. Ids outside the known range are discarded.
 *
 * This class is not safe for concurrent mutation.
 */
class Settings2 {
    /**
     * Copies only the ids set in other, overwriting ours; ids set only here are kept. The range
     * 0..9 matches COUNT.
     */
    fun merge(other: Settings2) {
        for (i in 0..9) {
            if (other.isSet(i)) set(i, other[i])
        }
    }

    private var flags = 0
    private val values = IntArray(COUNT)

    fun getHeaderTableSize(): Int {
        // Unset yields -1, which is not a valid table size, so callers can tell it apart from a
        // real value.
        return if (flags and (1 shl HEADER_TABLE_SIZE) != 0) {
            values[HEADER_TABLE_SIZE]
        } else {
            -1
        }
    }

    fun getMaxConcurrentStreams(): Int {
        return if (flags and (1 shl MAX_CONCURRENT_STREAMS) != 0) {
            values[MAX_CONCURRENT_STREAMS]
        } else {
            // Unset means no limit on concurrent streams.
            Int.MAX_VALUE
        }
    }

    /**
     * Current value for the max frame size, or the default if not explicitly set.
     */
    fun getMaxFrameSize(defaultValue: Int): Int {
        return if (flags and (1 shl MAX_FRAME_SIZE) != 0) values[MAX_FRAME_SIZE] else defaultValue
    }

    operator fun set(id: Int, value: Int): Settings2 {
        // Ids outside 0 until COUNT are ignored rather than thrown on, and this is still returned
        // for chaining.
        if (id < 0 || id >= values.size) {
            return this // Discard unknown settings.
        }
        // For example, id 4 gives bit 16, so flags records the id apart from its value.
        val bit = 1 shl id
        flags = flags or bit
        values[id] = value
        return this
    }

    fun isSet(id: Int): Boolean {
        val bit = 1 shl id
        return flags and bit != 0
    }

    /**
     * Reads the slot without checking flags, so an id never set reads as 0.
     */
    operator fun get(id: Int): Int {
        return values[id]
    }

    /** Returns the number of settings that have values.  */
    fun size(): Int {
        // One bit per set id, so this counts the distinct ids, not the set calls.
        return Integer.bitCount(flags)
    }

    /**
     * Current value for the initial window size, or 65535 if not explicitly set.
     */
    fun getInitialWindowSize(): Int {
        return if (flags and (1 shl INITIAL_WINDOW_SIZE) != 0) {
            values[INITIAL_WINDOW_SIZE]
        } else {
            65535
        }
    }

    companion object {
        /** Peer request to limit the size of the header compression table.  */
        const val HEADER_TABLE_SIZE = 1

        /** Maximum number of active streams from the peer.  */
        const val MAX_CONCURRENT_STREAMS = 4

        /** Flow control window in bytes.  */
        const val INITIAL_WINDOW_SIZE = 7

        /**
         * The size in bytes of the largest frame payload the peer is willing to receive from us.
         */
        const val MAX_FRAME_SIZE = 5

        /** Number of setting ids that can be stored.  */
        const val COUNT = 10
    }
}

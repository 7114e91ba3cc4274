package unnamed

/**
 * Yields every id held by an [IdBitSet]: first the ids stored below the bit ranges,
 * then the ids marked in the lower 64-bit range and finally those in the upper one.
 *
 * @property bitSet The [IdBitSet] whose ids are yielded.
 */
class LongBitsCollector(val bitSet: IdBitSet) {
    /**
     * Ids below lowerBound come first, then the lower word, then the upper word, so they come out
     * ascending as long as belowBound is ascending.
     */
    suspend operator fun SequenceScope<Long>.invoke() {
        val upperBits = bitSet.upperBits
        val lowerBound = bitSet.lowerBound
        val lowerBits = bitSet.lowerBits
        val belowBound = bitSet.belowBound
        if (belowBound != null) {
            for (id in belowBound) {
                yield(id)
            }
        }

        // An all-zero word is skipped without scanning its 64 bits.
        if (lowerBits != 0L) {
            for (i in 0..63) {
                if ((lowerBits and (1L shl i)) != 0L) {
                    yield(lowerBound + i)
                }
            }
        }

        if (upperBits != 0L) {
            for (i in 0..63) {
                if ((upperBits and (1L shl i)) != 0L) {
                    // Upper bit i stands for lowerBound + 64 + i; e.g. lowerBound 100, bit 3
                    // yields 167.
                    yield(lowerBound + i + 64)
                }
            }
        }
    }
}

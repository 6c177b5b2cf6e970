/*
 * Emits each index in an IndexSet to the collector in three stages: the listed values below the
 * offset in list order, then the lower word's set bits, then the upper word's. Within each word
 * the bits are scanned from position 0 upward, so each word's indices come out in ascending order.
 */
package unnamed

// Yields the values stored below the offset, then the set bits of the two 64-bit words above it
class BitIndexFlow(private val bits: IndexSet) : suspend (SequenceCollector<Long>) -> Unit {
    override suspend fun invoke(collector: SequenceCollector<Long>) {
        val upperBits = bits.upperBits
        val offset = bits.offset
        val lowerBits = bits.lowerBits
        val valuesBelowOffset = bits.valuesBelowOffset
        if (valuesBelowOffset != null) {
            for (value in valuesBelowOffset) {
                collector.emit(value)
            }
        }
        // An empty word is skipped without scanning. For example, offset 100 with lowerBits 0b101
        // emits 100 and 102.
        if (lowerBits != 0L) {
            for (bitIndex in 0 until 64) {
                if (lowerBits and (1L shl bitIndex) != 0L) {
                    collector.emit(offset + bitIndex)
                }
            }
        }
        if (upperBits != 0L) {
            for (bitIndex in 0 until 64) {
                if ((1L shl bitIndex) and upperBits != 0L) {
                    // Upper-word bits sit 64 past the lower word. With offset 100, bit 3 of
                    // upperBits emits 167.
                    collector.emit(offset + bitIndex + 64L)
                }
            }
        }
    }
}

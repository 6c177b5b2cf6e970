/*
 * Fixed 128-bit flag set split across two longs; or combines two sets bit by bit into a new
 * instance, and hasBit tests one position.
 */
package unnamed;

public final class BitPair {
    public final long lowBits;
    public final long highBits;

    public BitPair(long lowBits, long highBits) {
        this.lowBits = lowBits;
        this.highBits = highBits;
    }

    public final BitPair or(BitPair other) {
        return new BitPair(this.lowBits | other.lowBits, this.highBits | other.highBits);
    }

    // Bits 0-63 are held in lowBits, bits 64-127 in highBits.
    public final boolean hasBit(int bit) {
        // Any bit outside 0..127, including negatives, gives a nonzero shift result and returns
        // false; e.g. 128 >>> 7 is 1.
        int viaField = bit >>> 7;
        boolean inRange = viaField == 0;
        if (!inRange) {
            return false;
        }

        long word = bit >= 64 ? this.highBits : this.lowBits;
        // Java masks a long shift count to its low six bits, so bit 70 reads highBits shifted by
        // 6.
        return (word >>> bit & 1L) == 1L;
    }

    // The trailing int is not used.
    public BitPair(long lowBits, long highBits, int unused) {
        this.lowBits = lowBits;
        this.highBits = highBits;
    }
}

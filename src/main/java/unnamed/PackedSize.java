/*
 * Wraps one long that holds two 32-bit integers. Equality and hashing use the raw long.
 */
package unnamed;

public final class PackedSize {
    public final long value;

    public PackedSize(long j) {
        this.value = j;
    }

    public static String format(long j) {
        // The high 32 bits print first, then the low 32 bits. For example, (3L << 32) | 5 prints
        // "3 x 5".
        return "" + ((int) (j >> 32)) + " x " + ((int) (4294967295L & j));
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PackedSize)) {
            return false;
        }
        return this.value == ((PackedSize) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}

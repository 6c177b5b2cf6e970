/*
 * Wraps a long packing two int offsets, the first in the high 32 bits and the second in the low 32
 * bits. Static helpers work on raw packed longs, so callers can use them without creating an
 * instance. Start and end are the min and max of the two offsets, so reversed ranges still give
 * ordered bounds.
 */
package unnamed;

public final class TextRange {
    public static final int ZERO_INDEX;
    public static final long ZERO;
    public final long packedRange;

    public TextRange(long packedValue) {
        this.packedRange = packedValue;
    }

    public static final boolean isReversed(long packed) {
        // For example, packed (5, 2) is reversed, with start 2, end 5 and length 3.
        return (int) (packed >> 32) > (int) (packed & 0xffffffffL);
    }

    public static final boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) (packed & 0xffffffffL);
    }

    public static final int getEnd(long packed) {
        return Math.max((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    @Override
    public final boolean equals(Object obj) {
        return packedEquals(packedRange, obj);
    }

    public static final int getStart(long packed) {
        return Math.min((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public static final int getLength(long packed) {
        return getEnd(packed) - getStart(packed);
    }

    public static final boolean containsRange(long packed, long other) {
        // Containment is inclusive at both ends and ignores direction.
        return getStart(other) >= getStart(packed) && getEnd(other) <= getEnd(packed);
    }

    public static String formatRange(long packed) {
        return MiscUtil.concatFields("TextRange(", (int) (packed >> 32), ", ", (int) (packed & 0xffffffffL), ")");
    }

    @Override
    public final String toString() {
        return formatRange(packedRange);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedRange);
    }

    public static boolean packedEquals(long packed, Object other) {
        // Equality compares the raw packed values, so (2, 5) and (5, 2) differ even though their
        // bounds match.
        return other instanceof TextRange && packed == ((TextRange) other).packedRange;
    }

    public static final boolean isSameRange(long packed, long other) {
        return packed == other;
    }

    static {
        ZERO_INDEX = 0;
        // ZERO is a collapsed range at offset 0.
        ZERO = PackedInts.pack(0, 0);
    }
}

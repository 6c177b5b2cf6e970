// Stand-in for the UI toolkit's Size value class: width and height as float bits in a long (width high); 0x7fc000007fc00000 is Unspecified.
package unnamed;

public final class SizeValue {
    public static final long UNSPECIFIED = 9205357640488583168L;
    /** Size.Zero. */
    public static final SizeValue DEFAULT = new SizeValue(0L);

    public final long value;

    public SizeValue(long value) {
        this.value = value;
    }

    public long toPackedLong() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SizeValue && ((SizeValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}

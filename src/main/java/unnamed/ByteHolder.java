package unnamed;

/**
 * Immutable holder for one byte fixed at construction.
 */
public final class ByteHolder {
    public final byte value;

    public ByteHolder(byte value) {
        this.value = value;
    }
}

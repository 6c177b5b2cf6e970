// Stand-in for the UI toolkit's packInts: two ints in one long, the first in the high 32 bits.
package unnamed;

public final class PackedInts {
    public static long pack(int high, int low) {
        return ((long) high << 32) | (low & 0xffffffffL);
    }
}

// Stand-in for the UI toolkit's shared empty long array (ScatterMap's EmptyGroup metadata).
package unnamed;

public final class LongArrayConstants {
    public static final long[] values = {0x8080808080808080L | 0xFFL};
}

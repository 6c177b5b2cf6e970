// Stand-in for the UI toolkit's SnapshotIdSet: the ids of a snapshot set, as two 64-bit words above offset and an array below it.
package unnamed;

public final class IndexSet {
    public final long upperBits;
    public final long lowerBits;
    public final long offset;
    public final long[] valuesBelowOffset;

    public IndexSet(long upperBits, long lowerBits, long offset, long[] valuesBelowOffset) {
        this.upperBits = upperBits;
        this.lowerBits = lowerBits;
        this.offset = offset;
        this.valuesBelowOffset = valuesBelowOffset;
    }
}

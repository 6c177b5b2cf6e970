// Stand-in for kotlin's ShortArray as a value: the shorts that a ShortArrayBuilder held when it was snapshotted.
package unnamed;

public final class ShortSnapshot {
    public final short[] values;

    public ShortSnapshot(short[] values) {
        this.values = values;
    }
}

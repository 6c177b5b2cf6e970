// Stand-in for the UI toolkit's MutableIntState record.
package unnamed;

public final class IntStateRecord extends StateRecord {
    public int value;

    public IntStateRecord(int value, long snapshotId) {
        this.value = value;
        this.snapshotId = snapshotId;
    }
}

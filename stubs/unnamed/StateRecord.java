// Stand-in for the UI toolkit's snapshot StateRecord: one value record of a state object (the stand-in keeps one per object).
package unnamed;

public abstract class StateRecord {
    public StateRecord next;
    public long snapshotId;
}

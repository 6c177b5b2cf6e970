package unnamed;

/** Stand-in for the UI toolkit's snapshot StateRecord: one value record of a state object (the stand-in keeps one per object). */
public abstract class StateRecord {
    public StateRecord next;
    public long snapshotId;
}

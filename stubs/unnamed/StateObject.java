package unnamed;

/** Stand-in for the UI toolkit's snapshot StateObject: an object whose value lives in state records. */
public interface StateObject {
    StateRecord getFirstStateRecord();

    void prependStateRecord(StateRecord record);

    StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied);
}

// Stand-in for the UI toolkit's snapshot StateObject: an object whose value lives in state records.
package unnamed;

public interface StateObject {
    StateRecord getFirstStateRecord();

    void prependStateRecord(StateRecord record);

    StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied);
}

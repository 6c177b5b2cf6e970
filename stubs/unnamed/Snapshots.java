// Stand-in for the UI toolkit's snapshot system (SnapshotKt): one global snapshot in which each state object keeps one record. A read is recorded for the composer that is composing; a write recomposes the composers that read the object.
package unnamed;

public final class Snapshots {
    public static final Object lock = new Object();
    static final GlobalSnapshot global = new GlobalSnapshot();

    public static Snapshot currentSnapshot() {
        return global;
    }

    public static StateRecord readable(StateRecord record, StateObject state) {
        ComposerScope.recordRead(state);
        return record;
    }

    public static StateRecord writable(StateRecord record, StateObject state, Snapshot snapshot) {
        return record;
    }

    public static StateRecord current(StateRecord record, StateObject state) {
        return record;
    }

    public static StateRecord overwritable(StateRecord record, StateObject state, Snapshot snapshot, StateRecord candidate) {
        return record;
    }

    public static void notifyWrite(Snapshot snapshot, StateObject state) {
        ComposerScope.stateChanged(state);
    }
}

// Stand-in for the UI toolkit's SnapshotMutableState: a snapshot state with its mutation policy.
package unnamed;

public interface SnapshotMutableValue {
    SnapshotPolicy getType();
}

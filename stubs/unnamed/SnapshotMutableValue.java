package unnamed;

/** Stand-in for the UI toolkit's SnapshotMutableState: a snapshot state with its mutation policy. */
public interface SnapshotMutableValue {
    SnapshotPolicy getType();
}

// Stand-in for the UI toolkit's saved form of a mutable state: the saved value and the state's policy.
package unnamed;

public final class SavedValue {
    public final Object value;
    public final SnapshotPolicy policy;

    public SavedValue(Object value, SnapshotPolicy policy) {
        this.value = value;
        this.policy = policy;
    }
}

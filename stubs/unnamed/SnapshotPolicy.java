// Stand-in for the UI toolkit's SnapshotMutationPolicy: when two values of a state count as the same.
package unnamed;

public interface SnapshotPolicy {
    boolean equivalent(Object a, Object b);
}

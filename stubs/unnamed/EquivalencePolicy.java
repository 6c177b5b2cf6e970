// Stand-in for the UI toolkit's SnapshotMutationPolicy as a policy object implements it: whether two values count as the same.
package unnamed;

public interface EquivalencePolicy extends SnapshotPolicy {
    boolean isSameReference(Object a, Object b);

    @Override
    default boolean equivalent(Object a, Object b) {
        return isSameReference(a, b);
    }
}

// Stand-in for the UI toolkit's SnapshotMutationPolicy.equivalent: whether two values count as the same.
package unnamed;

public interface TypeComparisonContext {
    boolean isSameValue(Object a, Object b);
}

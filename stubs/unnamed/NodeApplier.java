// Stand-in for the UI toolkit's Applier as its change list calls it: node inserts, moves, removals and the end of a batch.
package unnamed;

public interface NodeApplier {
    void onInsertNode(int index, Object node);

    void onMoveNode(int from, int to);

    void onMoveNodes(int from, int to, int count);

    void onRemoveNode(int index, Object node);

    void onUseNode(Object node);

    void onClearNodes();

    /** Moves up to the parent of the current node (an applier that keeps no current node ignores it). */
    default void up() {
    }

    /** Moves down into a node (an applier that keeps no current node ignores it). */
    default void down(Object node) {
    }
}

// Stand-in for the UI toolkit's CompositionLocalConsumerModifierNode.currentValueOf: a local's value where a modifier node is attached.
package unnamed;

public final class NodeUtils {
    public static Object currentValueOf(State node, LocalKey key) {
        return node.layoutNode != null ? node.layoutNode.locals.get(key) : LocalsMap.EMPTY.get(key);
    }

    public static ComposeNode requireLayoutNode(State node) {
        return node.layoutNode;
    }
}

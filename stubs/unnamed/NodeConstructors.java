package unnamed;

/** Stand-in for the UI toolkit's ComposeUiNode.Constructor companion field. */
public final class NodeConstructors {
    public static final NodeConstructor DEFAULT = new NodeConstructor();
}

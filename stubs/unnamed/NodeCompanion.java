// Stand-in for the UI toolkit's ComposeUiNode.Companion (the node factory's holder; callers only read it).
package unnamed;

public final class NodeCompanion {
    public static final NodeCompanion instance = new NodeCompanion();
}

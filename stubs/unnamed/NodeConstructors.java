// Stand-in for the UI toolkit's ComposeUiNode.Constructor companion field.
package unnamed;

public final class NodeConstructors {
    public static final NodeConstructor DEFAULT = new NodeConstructor();
}

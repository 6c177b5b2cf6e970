// Stand-in for the UI toolkit's Modifier.Node: the node that a modifier element creates and updates, attached to a layout node.
package unnamed;

public abstract class State {
    public State node = this;
    public boolean isAttached;
    /** The layout node that holds this modifier node (the stand-in's owner link). */
    public ComposeNode layoutNode;

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Modifier.Node.shouldAutoInvalidate: whether an update of its element invalidates the node by itself. */
    public boolean isRemovable() {
        return true;
    }
}

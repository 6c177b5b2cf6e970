package unnamed;

public abstract class LayoutNodeUtils {
    public static final DensityImpl DEFAULT_LAYOUT;

    static {
        DensityImpl defaultLayout = DensityDefaults.create();
        DEFAULT_LAYOUT = defaultLayout;
    }

    /**
     * Returns the node's owner, or throws a state error if the node is not attached.
     */
    public static final NodeOwner requireOwner(ComposeNode node) {
        AndroidOwner owner = node.owner;
        if (owner != null) {
            return owner;
        } else {
            throw SelectorUtils.stateError("LayoutNode should be attached to an owner");
        }
    }
}

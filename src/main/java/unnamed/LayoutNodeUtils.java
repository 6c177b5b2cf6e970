/*
 * Shared layout helpers: a default density with both scale values at 1.0, and requireOwner.
 * requireOwner returns a node's owner, or throws the error built by Errors.illegalState when the
 * node has none.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final DensityImpl DEFAULT_LAYOUT;

    static {
        DensityImpl defaultLayout = new DensityImpl(1.0f, 1.0f);
        DEFAULT_LAYOUT = defaultLayout;
    }

    public static final OwnerView requireOwner(ComposeNode node) {
        OwnerView owner = node.owner;
        if (owner != null) {
            return owner;
        } else {
            throw Errors.illegalState("LayoutNode should be attached to an owner");
        }
    }
}

/*
 * Passes a nested-scroll connection and a duration type unchanged to BaseNodeDelegate.
 */
package unnamed;

public final class LayoutNodeDelegate extends BaseNodeDelegate {
    public LayoutNodeDelegate(final NestedScrollConnection connection, final DurationType durationType) {
        super(connection, durationType);
    }
}

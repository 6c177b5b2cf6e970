// Stand-in for the UI toolkit's invalidateMeasurement(node): asks for a new measure of the node's layout node (OwnerView measures the whole tree on each layout pass).
package unnamed;

public final class NodeInvalidation {
    public static void invalidateMeasurement(State node) {
        // Nothing is cached between layout passes by the stand-in host, so there is nothing to drop.
    }
}

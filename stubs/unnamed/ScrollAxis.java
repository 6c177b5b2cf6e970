// Stand-in for the UI toolkit's Orientation of a scrollable container.
package unnamed;

public enum ScrollAxis {
    Vertical,
    Horizontal;

    /** A scrollable container must not be measured unbounded along its axis (checkScrollableContainerConstraints). */
    public static void checkScrollAxis(long constraints, ScrollAxis axis) {
        if (axis == Vertical ? !ConstraintsUtils.hasBoundedHeight(constraints) : !ConstraintsUtils.hasBoundedWidth(constraints)) {
            throw new IllegalStateException("A scrollable container was measured with an infinite maximum " + (axis == Vertical ? "height" : "width") + " constraint");
        }
    }
}

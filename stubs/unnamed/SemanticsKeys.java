// Stand-in for the UI toolkit's SemanticsProperties keys of the scroll ranges, the traversal index and the test tag.
package unnamed;

public final class SemanticsKeys {
    public static final String verticalRange = "VerticalScrollAxisRange";
    public static final String horizontalRange = "HorizontalScrollAxisRange";
    public static final String traversalIndex = "TraversalIndex";
    public static final String testTag = "TestTag";
}

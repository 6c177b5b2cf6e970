// Stand-in for the UI toolkit's SemanticsProperties keys of the scroll ranges.
package unnamed;

public final class SemanticsKeys {
    public static final String verticalRange = "VerticalScrollAxisRange";
    public static final String horizontalRange = "HorizontalScrollAxisRange";
}

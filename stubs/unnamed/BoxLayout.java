// Stand-in for the UI toolkit's rememberBoxMeasurePolicy: the first commit's BoxMeasurePolicy for the alignment.
package unnamed;

public final class BoxLayout {
    public static BoxMeasurePolicy measurePolicy(HorizontalAlign alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

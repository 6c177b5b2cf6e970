// Stand-in for the UI toolkit's rowMeasurePolicy (rememberRowMeasurePolicy).
package unnamed;

public final class RowLayout {
    public static ColumnPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlign alignment, ComposerScope composer, int changed) {
        return new ColumnPolicy(false, arrangement, alignment);
    }
}

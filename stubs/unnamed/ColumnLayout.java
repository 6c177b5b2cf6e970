// Stand-in for the UI toolkit's columnMeasurePolicy (rememberColumnMeasurePolicy).
package unnamed;

public final class ColumnLayout {
    public static ColumnPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlign alignment, ComposerScope composer, int changed) {
        return new ColumnPolicy(true, arrangement, alignment);
    }
}

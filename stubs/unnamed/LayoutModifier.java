// Stand-in for the UI toolkit's LayoutModifierNode: a modifier node that measures and places the content it wraps.
package unnamed;

public interface LayoutModifier {
    LayoutResult measure(LayoutScope scope, Measurable measurable, long constraints);

    default int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}

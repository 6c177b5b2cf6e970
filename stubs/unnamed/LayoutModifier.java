package unnamed;

/** Stand-in for the UI toolkit's LayoutModifierNode: a modifier node that measures and places the content it wraps. */
public interface LayoutModifier {
    LayoutResult measure(LayoutScope scope, Measurable measurable, long constraints);
}

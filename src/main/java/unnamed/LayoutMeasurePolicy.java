/*
 * Layout modifier that measures its single child with the incoming constraints and reports the
 * child's own width and height, so it never changes the child's size. Placement goes to a
 * DispatchAction of variant 7 built over this node and the measured placeable, with no alignment
 * lines, and the modifier cannot be removed.
 */
package unnamed;

public final class LayoutMeasurePolicy extends State implements LayoutModifier {
    public boolean isOpaque;
    public float cornerRadius;
    public float alpha;

    @Override
    public final LayoutResult measure(LayoutScope context, Measurable measurable, long constraints) {
        Placeable size = measurable.measure(constraints);
        int width = size.width;
        int height = size.height;
        DispatchAction action = new DispatchAction(this, size, (byte) 7);
        java.util.Map options = java.util.Collections.EMPTY_MAP;
        return context.layout(width, height, options, action);
    }

    @Override
    public final boolean isRemovable() {
        return false;
    }
}

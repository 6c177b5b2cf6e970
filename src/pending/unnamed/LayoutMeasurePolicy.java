package unnamed;

public final class LayoutMeasurePolicy extends State implements LayoutModifier {
    public boolean isOpaque;
    public float cornerRadius;
    public float alpha;

    @Override
    public final LayoutResult measure(MeasureContext context, MeasurableNode measurable, long constraints) {
        // The constraints are passed through unchanged, and the layout takes the child's exact
        // measured size.
        Placement size = measurable.measure(constraints);
        int width = size.width;
        int height = size.height;
        DispatchAction action = new DispatchAction(this, size, (byte) 7);
        ElementOptions options = ElementOptions.EMPTY;
        // Placement is done by DispatchAction variant 7, which is given this node and the measured
        // child.
        return context.layout(width, height, options, action);
    }

    @Override
    public final boolean isRemovable() {
        return false;
    }
}

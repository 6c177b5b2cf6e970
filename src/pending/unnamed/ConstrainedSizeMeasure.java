package unnamed;

public final class ConstrainedSizeMeasure
        extends State
        implements MeasureFunction {
    public float scale;
    public ParcelableMutableIntState sizeState;

    public ConstrainedSizeMeasure() {
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long l) {
        ParcelableMutableIntState snapshot = sizeState;
        // A null state or Integer.MAX_VALUE means no limit. Otherwise the size is round(value *
        // scale): 100 * 1.5 gives 150.
        int maxSize = ((snapshot == null || ((Number) snapshot.getValue()).intValue() == Integer.MAX_VALUE) ? Integer.MAX_VALUE :
            Math.round(((Number) snapshot.getValue()).floatValue() * scale));
        int minWidth = ConstraintUtils.minWidthOf(l);
        // When limited, min and max height are both that size. Width constraints pass through
        // unchanged.
        int minHeight = (maxSize != Integer.MAX_VALUE ? maxSize :
            ConstraintUtils.minHeightOf(l));
        int maxWidth = ConstraintUtils.maxWidthOf(l);
        int maxHeight = (maxSize == Integer.MAX_VALUE ?
            ConstraintUtils.maxHeightOf(l) :
            maxSize);
        Placeable placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        return measureScope.layout(placeable.width, placeable.height, ElementOptions.DEFAULT, new PlaceRunnable(placeable, (byte) 9));
    }
}

// Stand-in for the UI toolkit's DefaultIntrinsicMeasurable: measuring it gives a placeable sized by the wrapped child's intrinsic.
package unnamed;

public final class IntrinsicRequest implements Measurable {
    public final Measurable measurable;
    public final IntrinsicBound bound;
    public final IntrinsicDimension dimension;

    public IntrinsicRequest(Measurable measurable, IntrinsicBound bound, IntrinsicDimension dimension, byte unused) {
        this.measurable = measurable;
        this.bound = bound;
        this.dimension = dimension;
    }

    @Override
    public Object getParentData() {
        return measurable.getParentData();
    }

    @Override
    public Placeable measure(long constraints) {
        Placeable placeable = new Placeable() {
        };
        boolean max = bound == IntrinsicBound.Max;
        if (dimension == IntrinsicDimension.Width) {
            int height = ConstraintsUtils.maxHeight(constraints);
            placeable.width = max ? measurable.maxIntrinsicWidth(height) : measurable.minIntrinsicWidth(height);
            // If the height is unbounded, this side is 0 here, while the toolkit gives its fake
            // placeable a large finite size instead; the width branch below does the same.
            placeable.height = ConstraintsUtils.hasBoundedHeight(constraints) ? height : 0;
        } else {
            int width = ConstraintsUtils.maxWidth(constraints);
            placeable.height = max ? measurable.maxIntrinsicHeight(width) : measurable.minIntrinsicHeight(width);
            placeable.width = ConstraintsUtils.hasBoundedWidth(constraints) ? width : 0;
        }
        return placeable;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}

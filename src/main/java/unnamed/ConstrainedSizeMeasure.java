/*
 * Layout modifier that pins the child's height to a scaled size read from an int state. It keeps
 * the incoming width constraints and sizes itself to the measured child.
 */
package unnamed;

import java.util.Collections;
public final class ConstrainedSizeMeasure
        extends State
        implements LayoutModifier {
    public float scale;
    public ParcelableMutableIntState sizeState;

    public ConstrainedSizeMeasure() {
    }

    @Override
    public final LayoutResult measure(LayoutScope measureScope, Measurable measurable, long l) {
        ParcelableMutableIntState snapshot = sizeState;
        // A missing state or a value of Integer.MAX_VALUE means unconstrained. Otherwise, for
        // example, value 100 with scale 1.5 rounds to 150.
        int maxSize = ((snapshot == null || ((Number) snapshot.getValue()).intValue() == Integer.MAX_VALUE) ? Integer.MAX_VALUE :
            Math.round(((Number) snapshot.getValue()).floatValue() * scale));
        int minWidth = ConstraintsUtils.minWidth(l);
        // A bounded size becomes both the min and the max height, which forces an exact height.
        int minHeight = (maxSize != Integer.MAX_VALUE ? maxSize :
            ConstraintsUtils.minHeight(l));
        int maxWidth = ConstraintsUtils.maxWidth(l);
        int maxHeight = (maxSize == Integer.MAX_VALUE ?
            ConstraintsUtils.maxHeight(l) :
            maxSize);
        Placeable placeable = measurable.measure(ConstraintsUtils.create(minWidth, maxWidth, minHeight, maxHeight));
        return measureScope.layout(placeable.width, placeable.height, Collections.EMPTY_MAP, new PlacementBlock(placeable, (byte) 9));
    }
}

/*
 * Measures a box's children and sizes the box to fit them, handing the sizes and measured children
 * to scope.layout together with a placement object. With no children the box takes the incoming
 * minimum width and height. Otherwise each child is measured with the content constraints, and on
 * each axis the box takes the larger of the incoming minimum and the biggest child. equals and
 * hashCode compare only the alignment and the propagation flag.
 */
package unnamed;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Measure policy of a box layout.
 *
 * @param alignment The alignment inside the box.
 * @param propagateMinConstraints Whether the incoming min constraints should be passed to content.
 */
public final class BoxMeasurePolicy implements IntrinsicMeasurePolicy {

    /**
     * Not read during measuring; it reaches the placement objects through the policy passed to
     * them, and takes part in equals and hashCode.
     */
    public final HorizontalAlign alignment;

    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(HorizontalAlign alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List measurables, final long constraints) {
        // With nothing to measure, the box takes exactly the minimum size, and the placement
        // action is given no placeables.
        if (measurables.isEmpty()) {
            return scope.layout(ConstraintsUtils.minWidth(constraints),
                    ConstraintsUtils.minHeight(constraints), Collections.EMPTY_MAP, new PlacementAction((byte) 18));
        }

        // unless propagated, the incoming min constraints are dropped
        final long contentConstraints =
                (propagateMinConstraints) ?
                        constraints : constraints & ~0x1fffffffcL;

        // A single child skips the array and the IntHolder allocations; with a minimum of 100x0
        // and a child measuring 80x50, the box becomes 100x50.
        if (measurables.size() == 1) {
            final Measurable measurable = (Measurable) measurables.get(0);
            measurable.getParentData();
            final Placeable placeable = measurable.measure(contentConstraints);
            final int boxWidth = Math.max(ConstraintsUtils.minWidth(constraints), placeable.width);
            final int boxHeight = Math.max(ConstraintsUtils.minHeight(constraints), placeable.height);
            return scope.layout(boxWidth, boxHeight, Collections.EMPTY_MAP,
                    new SingleChildPlacement(placeable, measurable, scope, boxWidth, boxHeight, this));
        }

        // Placeables are stored at the same index as their measurable, so the placement object can
        // pair them up again.
        final Placeable[] placeables = new Placeable[measurables.size()];

        // The running sizes sit in holders because the holders themselves, not plain ints, are
        // passed on to ChildrenPlacement.
        IntHolder boxWidth = new IntHolder();
        boxWidth.value = ConstraintsUtils.minWidth(constraints);
        IntHolder boxHeight = new IntHolder();
        boxHeight.value = ConstraintsUtils.minHeight(constraints);
        for (int i = 0, size = measurables.size(); i < size; i++) {
            Measurable measurable = (Measurable) measurables.get(i);
            measurable.getParentData();
            final Placeable placeable1 = measurable.measure(contentConstraints);
            placeables[i] = placeable1;
            // Running maximum: with a minimum width of 0 and children 30, 70 and 50 wide, the box
            // ends up 70 wide.
            boxWidth.value = Math.max(boxWidth.value, placeable1.width);
            boxHeight.value = Math.max(boxHeight.value, placeable1.height);
        }

        return scope.layout(boxWidth.value, boxHeight.value,
                Collections.EMPTY_MAP, new ChildrenPlacement(placeables,
                        measurables, scope, boxWidth, boxHeight, this, (byte) 1));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoxMeasurePolicy)) return false;
        final BoxMeasurePolicy that = (BoxMeasurePolicy) other;
        if (!Intrinsics.areEqual(alignment, that.alignment)) return false;
        if (propagateMinConstraints != that.propagateMinConstraints) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The alignment must be non-null here, because its hashCode is called directly, while
        // equals compares it through the null-tolerant areEqual.
        int result = alignment.hashCode();
        result = 31 * result + Boolean.hashCode(propagateMinConstraints);
        return result;
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(" +
                "alignment=" + alignment +
                ", propagateMinConstraints=" + propagateMinConstraints +
                ')';
    }
}

/*
 * Layout modifier that measures one child with constraints supplied by a subclass and reports the
 * child's size as its own. Subclasses supply measureCore, which turns the incoming constraints
 * into content constraints, and isFixedSize, which decides whether those are first clamped to the
 * incoming ones. Intrinsic queries pass straight to the child.
 */
package unnamed;

import java.util.Collections;
public abstract class MeasureNodeBase extends State implements LayoutModifier {

    /**
     * Only read by the intrinsic switches, whose branches all do the same thing, so it doesn't
     * change any result.
     */
    public final byte kind;

    public MeasureNodeBase(byte b) {
        this.kind = b;
    }

    public abstract boolean isFixedSize();

    @Override
    public LayoutResult measure(LayoutScope layoutScope, Measurable measurable, long constraints) {
        // Packed constraints for the child, computed before the fixed-size choice.
        long l1 = measureCore(measurable, constraints);

        // The content constraints are clamped to the incoming ones only when the size is fixed.
        Placeable sizeResult = measurable.measure(
            isFixedSize() ? ConstraintsUtils.constrain(
                constraints,
                l1
            ) : l1
        );

        int i = sizeResult.width;
        int i2 = sizeResult.height;
        // The child is placed through a PlacementBlock of kind 5; the layout reports no alignment
        // lines.
        PlacementBlock placementBlock = new PlacementBlock(
            sizeResult,
            (byte) 5
        );

        return layoutScope.layout(i, i2, Collections.EMPTY_MAP, placementBlock);
    }

    public abstract long measureCore(Measurable measurable, long constraints);

    @Override
    public int maxIntrinsicWidth(
        IntrinsicScope scope,
        Measurable measurable,
        int i
    ) {
        // Both branches return the child's value, so every kind gives the same result.
        switch (kind) {
            case 0:
                return measurable.maxIntrinsicWidth(i);
            default:
                return measurable.maxIntrinsicWidth(i);
        }
    }

    @Override
    public int minIntrinsicWidth(
        IntrinsicScope scope,
        Measurable measurable,
        int i
    ) {
        switch (kind) {
            case 0:
                return measurable.minIntrinsicWidth(i);
            default:
                return measurable.minIntrinsicWidth(i);
        }
    }

    @Override
    public int maxIntrinsicHeight(
        IntrinsicScope scope,
        Measurable measurable,
        int i
    ) {
        switch (kind) {
            case 0:
                return measurable.maxIntrinsicHeight(i);
            default:
                return measurable.maxIntrinsicHeight(i);
        }
    }

    @Override
    public int minIntrinsicHeight(
        IntrinsicScope scope,
        Measurable measurable,
        int i
    ) {
        switch (kind) {
            case 0:
                return measurable.minIntrinsicHeight(i);
            default:
                return measurable.minIntrinsicHeight(i);
        }
    }
}

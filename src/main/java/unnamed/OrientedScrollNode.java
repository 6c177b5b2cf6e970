/*
 * Lays out a single child that may be larger than its container along one axis, vertical or
 * horizontal by the vertical flag, and reports the scroll extent to a shared ScrollPosition.
 * measure lets the child grow without bound along that axis and clamps the node's own size to the
 * constraints. It then writes the overflow as the maximum scroll value, plus the viewport and
 * content sizes, before placing through ScrollPlacement. semantics exposes the same position as a
 * value-and-maximum range under that axis's key.
 */
package unnamed;

import java.util.Collections;
import kotlin.reflect.KProperty;
public final class OrientedScrollNode extends State implements LayoutModifier, SemanticsBehavior {
    public ScrollPosition scrollState;
    public boolean vertical;

    @Override
    public void semantics(PropertyReceiver receiver) {
        SemanticsSetup.prepare(receiver);
        ScrollValueGetter valueGetter = new ScrollValueGetter(this, (byte) 0);
        ScrollValueGetter maxValueGetter = new ScrollValueGetter(this, (byte) 1);
        // Only one key is set, chosen by vertical, so a node never reports both ranges.
        AxisRange range = new AxisRange(valueGetter, maxValueGetter);
        if (vertical) {
            KProperty property = SemanticsSetup.properties[15];
            SemanticsKeys.verticalRange.getClass();
            receiver.set(SemanticsKeys.verticalRange, range);
        } else {
            KProperty property2 = SemanticsSetup.properties[14];
            SemanticsKeys.horizontalRange.getClass();
            receiver.set(SemanticsKeys.horizontalRange, range);
        }
    }

    @Override
    public LayoutResult measure(LayoutScope scope, Measurable measurable, long constraints) {
        ScrollAxis.checkScrollAxis(constraints, vertical ? ScrollAxis.Vertical : ScrollAxis.Horizontal);
        // Along the scroll axis the child gets Integer.MAX_VALUE; across it, the incoming maximum.
        int childMaxHeight = vertical ? Integer.MAX_VALUE : ConstraintsUtils.maxHeight(constraints);
        Placeable child = measurable.measure(ConstraintsUtils.copy(constraints, 0, vertical ? ConstraintsUtils.maxWidth(constraints) : Integer.MAX_VALUE, 0, childMaxHeight, 5));
        int width = child.width;
        int maxWidth = ConstraintsUtils.maxWidth(constraints);
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = child.height;
        int maxHeight = ConstraintsUtils.maxHeight(constraints);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // Overflow along the axis becomes the maximum scroll; for example, vertical with maxHeight
        // 800 and a child height of 2000 gives height 800 and range 1200.
        int scrollRange = child.height - height;
        int horizontalRange = child.width - width;
        if (!vertical) {
            scrollRange = horizontalRange;
        }
        ScrollPosition s = scrollState;
        s.setMaxValue(scrollRange);
        scrollState.viewportSize.setIntValue(vertical ? height : width);
        scrollState.contentSize.setIntValue(vertical ? child.height : child.width);
        scrollState.stateFlag.setValue(false);
        ScrollPlacement placement = new ScrollPlacement((byte) 2, scrollRange, this, child);
        return scope.layout(width, height, Collections.EMPTY_MAP, placement);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int size) {
        // As in measure, the size passed along the scroll axis is Integer.MAX_VALUE; the same rule
        // applies to the height intrinsics when horizontal.
        return measurable.minIntrinsicWidth(vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int size) {
        return measurable.maxIntrinsicWidth(vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int size) {
        return measurable.minIntrinsicHeight(!vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int size) {
        return measurable.maxIntrinsicHeight(!vertical ? Integer.MAX_VALUE : size);
    }
}

/*
 * Measure policy that answers intrinsic size queries by running its ordinary measure pass. Each
 * default method wraps every measurable in an IntrinsicRequest marked min or max and width or
 * height, builds constraints from the given size, measures in a DirectionalMeasureScope carrying
 * the scope's layout direction, and returns the width or height of the result. Implementers supply
 * only measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {

    /**
     * Must accept IntrinsicRequest-wrapped measurables, because every intrinsic default passes
     * those in place of the originals.
     */
    LayoutResult measure(LayoutScope measureScope, List measurables, long constraints);

    default int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        // Presized to the input; an empty list still leads to one measure call, with no children.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Measurable measurable = (Measurable) list.get(i2);
            arrayList.add(new IntrinsicRequest(measurable, IntrinsicBound.Min, IntrinsicDimension.Width, (byte) 0));
        }
        // Width queries pass i as the fourth argument of create with 7 last, while height queries
        // pass it as the second with 13; min and max variants build the same constraints and
        // differ only in the IntrinsicBound.
        long constraints = ConstraintsUtils.create(0, 0, 0, i, 7);
        DirectionalMeasureScope measureScope = new DirectionalMeasureScope(scope, scope.getLayoutDirection());
        // Only the width of the result counts; its height is ignored.
        return measure(measureScope, arrayList, constraints).getWidth();
    }

    default int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Measurable measurable = (Measurable) list.get(i2);
            arrayList.add(new IntrinsicRequest(measurable, IntrinsicBound.Min, IntrinsicDimension.Height, (byte) 0));
        }
        long constraints = ConstraintsUtils.create(0, i, 0, 0, 13);
        DirectionalMeasureScope measureScope = new DirectionalMeasureScope(scope, scope.getLayoutDirection());
        // Only the height of the result counts here.
        return measure(measureScope, arrayList, constraints).getHeight();
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Measurable measurable = (Measurable) list.get(i2);
            arrayList.add(new IntrinsicRequest(measurable, IntrinsicBound.Max, IntrinsicDimension.Width, (byte) 0));
        }
        long constraints = ConstraintsUtils.create(0, 0, 0, i, 7);
        DirectionalMeasureScope measureScope = new DirectionalMeasureScope(scope, scope.getLayoutDirection());
        return measure(measureScope, arrayList, constraints).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Measurable measurable = (Measurable) list.get(i2);
            arrayList.add(new IntrinsicRequest(measurable, IntrinsicBound.Max, IntrinsicDimension.Height, (byte) 0));
        }
        long constraints = ConstraintsUtils.create(0, i, 0, 0, 13);
        DirectionalMeasureScope measureScope = new DirectionalMeasureScope(scope, scope.getLayoutDirection());
        return measure(measureScope, arrayList, constraints).getHeight();
    }
}

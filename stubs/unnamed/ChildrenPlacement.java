// Stand-in for the UI toolkit's Box placement block for several children.
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildrenPlacement implements Function1 {
    public final Placeable[] placeables;
    public final List measurables;
    public final LayoutScope scope;
    public final IntHolder boxWidth;
    public final IntHolder boxHeight;
    public final BoxMeasurePolicy policy;

    public ChildrenPlacement(Placeable[] placeables, List measurables, LayoutScope scope, IntHolder boxWidth, IntHolder boxHeight, BoxMeasurePolicy policy, byte kind) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.scope = scope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object placer) {
        for (int i = 0; i < placeables.length; i++) {
            BoxPlacement.placeInBox((Placer) placer, placeables[i], ((Measurable) measurables.get(i)).getParentData(), scope.getLayoutDirection(), boxWidth.value, boxHeight.value, policy.alignment);
        }
        return Unit.INSTANCE;
    }
}

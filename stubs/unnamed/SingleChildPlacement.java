// Stand-in for the UI toolkit's Box placement block for one child.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleChildPlacement implements Function1 {
    public final Placeable placeable;
    public final Measurable measurable;
    public final LayoutScope scope;
    public final int boxWidth;
    public final int boxHeight;
    public final BoxMeasurePolicy policy;

    public SingleChildPlacement(Placeable placeable, Measurable measurable, LayoutScope scope, int boxWidth, int boxHeight, BoxMeasurePolicy policy) {
        this.placeable = placeable;
        this.measurable = measurable;
        this.scope = scope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object placer) {
        BoxPlacement.placeInBox((Placer) placer, placeable, measurable.getParentData(), scope.getLayoutDirection(), boxWidth, boxHeight, policy.alignment);
        return Unit.INSTANCE;
    }
}

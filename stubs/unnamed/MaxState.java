// Stand-in for the UI toolkit's IntrinsicHeightNode (Modifier.height(IntrinsicSize)): the content gets its min or max intrinsic height at the width it may take.
package unnamed;

import java.util.Collections;

public final class MaxState extends State implements LayoutModifier {
    public StateMode stateMode;
    /** enforceIncoming: the height also stays within the incoming constraints. */
    public boolean flagged;

    @Override
    public LayoutResult measure(LayoutScope scope, Measurable measurable, long constraints) {
        int width = ConstraintsUtils.maxWidth(constraints);
        int height = Math.max(0, stateMode == StateMode.Min ? measurable.minIntrinsicHeight(width) : measurable.maxIntrinsicHeight(width));
        long content = ConstraintsUtils.create(0, ConstraintsUtils.INFINITY, height, height);
        Placeable placeable = measurable.measure(flagged ? ConstraintsUtils.constrain(constraints, content) : content);
        return scope.layout(placeable.width, placeable.height, Collections.EMPTY_MAP, placer -> {
            Placer.placeRelative((Placer) placer, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}

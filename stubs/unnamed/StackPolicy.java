// Stand-in for the UI toolkit's root measure policy: each child measured within the constraints and placed at the top left.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StackPolicy implements IntrinsicMeasurePolicy {
    public static final StackPolicy INSTANCE = new StackPolicy();

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        ArrayList<Placeable> placeables = new ArrayList<>();
        int width = ConstraintsUtils.minWidth(constraints);
        int height = ConstraintsUtils.minHeight(constraints);
        for (Object measurable : measurables) {
            Placeable placeable = ((Measurable) measurable).measure(constraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        return scope.layout(width, height, null, placer -> {
            for (Placeable placeable : placeables) {
                ((Placer) placer).place(placeable, 0, 0, 0.0f);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}

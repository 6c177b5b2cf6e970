// Stand-in for the UI toolkit's RowColumnMeasurePolicy (Column when vertical, Row otherwise): children measured one after the other along the main axis, placed by the arrangement, each aligned across by the alignment.
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/**
 * Measures children in order, each against the main-axis space the earlier ones left, then places
 * them by the arrangement; Modifier.weight and a child's own align are never read, unlike the
 * toolkit, which shares leftover space by weight.
 */
public final class ColumnPolicy implements IntrinsicMeasurePolicy {
    public final boolean vertical;
    public final HorizontalArrangement arrangement;
    public final VerticalAlign alignment;

    public ColumnPolicy(boolean vertical, HorizontalArrangement arrangement, VerticalAlign alignment) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        int maxMain = vertical ? ConstraintsUtils.maxHeight(constraints) : ConstraintsUtils.maxWidth(constraints);
        int maxCross = vertical ? ConstraintsUtils.maxWidth(constraints) : ConstraintsUtils.maxHeight(constraints);
        int gap = scope.roundToPx(arrangement.getSpacing());
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        int[] sizes = new int[count];
        int used = 0;
        int cross = vertical ? ConstraintsUtils.minWidth(constraints) : ConstraintsUtils.minHeight(constraints);
        for (int i = 0; i < count; i++) {
            int remaining = maxMain == ConstraintsUtils.INFINITY ? maxMain : Math.max(0, maxMain - used);
            long child = vertical ? ConstraintsUtils.create(0, maxCross, 0, remaining) : ConstraintsUtils.create(0, remaining, 0, maxCross);
            placeables[i] = ((Measurable) measurables.get(i)).measure(child);
            sizes[i] = vertical ? placeables[i].height : placeables[i].width;
            used += sizes[i] + (i < count - 1 ? gap : 0);
            cross = Math.max(cross, vertical ? placeables[i].width : placeables[i].height);
        }
        int main = Math.max(used, vertical ? ConstraintsUtils.minHeight(constraints) : ConstraintsUtils.minWidth(constraints));
        int crossSize = cross;
        int[] positions = new int[count];
        DirectionMode direction = vertical ? DirectionMode.Ltr : scope.getLayoutDirection();
        arrangement.placeChildren(scope, main, sizes, direction, positions);
        return scope.layout(vertical ? crossSize : main, vertical ? main : crossSize, Collections.EMPTY_MAP, placer -> {
            for (int i = 0; i < count; i++) {
                Placeable placeable = placeables[i];
                int across = alignment == null ? 0 : alignment.align(vertical ? placeable.width : placeable.height, crossSize, scope.getLayoutDirection());
                ((Placer) placer).place(placeable, vertical ? across : positions[i], vertical ? positions[i] : across, 0.0f);
            }
            return Unit.INSTANCE;
        });
    }
}

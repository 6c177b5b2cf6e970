// Stand-in for the UI toolkit's FillElement (fillMaxWidth/Height/Size): the content takes fraction of the bounded maximum on the direction's axes.
package unnamed;

import java.util.Collections;

/**
 * Measures the child at a fixed size on each bounded axis that the direction covers: the rounded
 * fraction of the maximum, clamped to the constraints (max 400, fraction 0.5 gives 200), then
 * places it at the origin.
 */
public final class FillElement extends NodeElement<FillElement.Node> {
    public final Orientation direction;
    public final float fraction;

    public FillElement(Orientation direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public Node newVisitor() {
        Node node = new Node();
        visit(node);
        return node;
    }

    @Override
    public void visit(Node node) {
        node.element = this;
    }

    public static final class Node extends State implements LayoutModifier {
        FillElement element;

        @Override
        public LayoutResult measure(LayoutScope scope, Measurable measurable, long constraints) {
            int minWidth = ConstraintsUtils.minWidth(constraints);
            int maxWidth = ConstraintsUtils.maxWidth(constraints);
            int minHeight = ConstraintsUtils.minHeight(constraints);
            int maxHeight = ConstraintsUtils.maxHeight(constraints);
            if (element.direction != Orientation.Vertical && ConstraintsUtils.hasBoundedWidth(constraints)) {
                minWidth = maxWidth = Math.max(minWidth, Math.min(maxWidth, Math.round(maxWidth * element.fraction)));
            }
            if (element.direction != Orientation.Horizontal && ConstraintsUtils.hasBoundedHeight(constraints)) {
                minHeight = maxHeight = Math.max(minHeight, Math.min(maxHeight, Math.round(maxHeight * element.fraction)));
            }
            Placeable placeable = measurable.measure(ConstraintsUtils.create(minWidth, maxWidth, minHeight, maxHeight));
            return scope.layout(placeable.width, placeable.height, Collections.EMPTY_MAP, placer -> {
                Placer.placeRelative((Placer) placer, placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}

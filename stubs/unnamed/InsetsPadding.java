// Stand-in for the UI toolkit's windowInsetsPadding with WindowInsets.only(sides): pads its content by the insets' sides that sides selects (0xf left and right, 0x10 top, 0x20 bottom).
package unnamed;

import java.util.Collections;

public final class InsetsPadding extends NodeElement<InsetsPadding.Node> {
    public final InsetsValue insets;
    public final int sides;

    public InsetsPadding(InsetsValue insets, int sides) {
        this.insets = insets;
        this.sides = sides;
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
        InsetsPadding element;

        @Override
        public LayoutResult measure(LayoutScope scope, Measurable measurable, long constraints) {
            InsetsValues value = element.insets.getValue();
            int sides = element.sides;
            // Any of the four horizontal bits pads both left and right here, while in the toolkit
            // Left (0xa) or Right (0x5) pads only that side and Start and End follow the layout
            // direction.
            int left = (sides & 0xf) != 0 ? value.left : 0;
            int right = (sides & 0xf) != 0 ? value.right : 0;
            int top = (sides & 0x10) != 0 ? value.top : 0;
            int bottom = (sides & 0x20) != 0 ? value.bottom : 0;
            Placeable placeable = measurable.measure(ConstraintsUtils.offset(constraints, -(left + right), -(top + bottom)));
            int width = ConstraintsUtils.constrainWidth(constraints, placeable.width + left + right);
            int height = ConstraintsUtils.constrainHeight(constraints, placeable.height + top + bottom);
            return scope.layout(width, height, Collections.EMPTY_MAP, placer -> {
                Placer.placeRelative((Placer) placer, placeable, left, top);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}

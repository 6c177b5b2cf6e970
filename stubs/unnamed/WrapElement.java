// Stand-in for the UI toolkit's WrapContentElement: the content may be smaller than the minimum on the direction's axes and is placed by the alignment within the size taken.
package unnamed;

import java.util.Collections;

public final class WrapElement extends NodeElement<WrapElement.Node> {
    public final Orientation direction;
    public final AlignmentSpec alignment;
    public final Object align;

    public WrapElement(Orientation direction, AlignmentSpec alignment, Object align) {
        this.direction = direction;
        this.alignment = alignment;
        this.align = align;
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
        WrapElement element;

        @Override
        public LayoutResult measure(LayoutScope scope, Measurable measurable, long constraints) {
            boolean wrapWidth = element.direction != Orientation.Vertical;
            boolean wrapHeight = element.direction != Orientation.Horizontal;
            // Unlike the toolkit's element, whose unbounded flag can lift the maximum, this stub
            // has no such flag and always keeps the incoming maximum on both axes.
            Placeable placeable = measurable.measure(ConstraintsUtils.create(wrapWidth ? 0 : ConstraintsUtils.minWidth(constraints), ConstraintsUtils.maxWidth(constraints),
                    wrapHeight ? 0 : ConstraintsUtils.minHeight(constraints), ConstraintsUtils.maxHeight(constraints)));
            int width = ConstraintsUtils.constrainWidth(constraints, placeable.width);
            int height = ConstraintsUtils.constrainHeight(constraints, placeable.height);
            DirectionMode layoutDirection = scope.getLayoutDirection();
            long offset;
            if (element.align instanceof HorizontalAlign) {
                offset = ((HorizontalAlign) element.align).align(((long) placeable.width << 32) | placeable.height, ((long) width << 32) | height, layoutDirection);
            } else if (element.direction == Orientation.Vertical) {
                offset = ((VerticalAlign) element.align).align(placeable.height, height, layoutDirection) & 0xffffffffL;
            } else {
                offset = (long) ((VerticalAlign) element.align).align(placeable.width, width, layoutDirection) << 32;
            }
            return scope.layout(width, height, Collections.EMPTY_MAP, placer -> {
                ((Placer) placer).place(placeable, (int) (offset >> 32), (int) offset, 0f);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}

// Stand-in for the UI toolkit's PaddingElement: space in dp around the content (a NaN side counts as 0; rtlAware mirrors start and end right to left). The int form is the defaults constructor: bit i of mask leaves side i at 0.
package unnamed;

import java.util.Collections;

public final class PaddingModifier extends NodeElement<PaddingModifier.Node> {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    /**
     * Negative sides are kept and measured here, whereas the toolkit's PaddingElement throws
     * IllegalArgumentException when a padding is negative.
     */
    public PaddingModifier(float start, float top, float end, float bottom, Boolean rtlAware) {
        this.start = Float.isNaN(start) ? 0f : start;
        this.top = Float.isNaN(top) ? 0f : top;
        this.end = Float.isNaN(end) ? 0f : end;
        this.bottom = Float.isNaN(bottom) ? 0f : bottom;
        this.rtlAware = rtlAware;
    }

    public PaddingModifier(float start, float top, float end, float bottom, int mask) {
        this((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom, Boolean.TRUE);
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
        PaddingModifier element;

        @Override
        public LayoutResult measure(LayoutScope scope, Measurable measurable, long constraints) {
            int start = scope.roundToPx(element.start);
            int top = scope.roundToPx(element.top);
            int end = scope.roundToPx(element.end);
            int bottom = scope.roundToPx(element.bottom);
            boolean mirrored = element.rtlAware && scope.getLayoutDirection() == DirectionMode.Rtl;
            int left = mirrored ? end : start;
            Placeable placeable = measurable.measure(ConstraintsUtils.offset(constraints, -(start + end), -(top + bottom)));
            int width = ConstraintsUtils.constrainWidth(constraints, placeable.width + start + end);
            int height = ConstraintsUtils.constrainHeight(constraints, placeable.height + top + bottom);
            return scope.layout(width, height, Collections.EMPTY_MAP, placer -> {
                ((Placer) placer).place(placeable, left, top, 0f);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}

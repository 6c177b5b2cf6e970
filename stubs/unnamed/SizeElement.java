// Stand-in for the UI toolkit's SizeElement (Modifier.size(width, height)): the content gets exactly that size in dp, within the constraints.
package unnamed;

import java.util.Collections;

public final class SizeElement extends NodeElement<SizeElement.Node> {
    public final float width;
    public final float height;

    public SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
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
        SizeElement element;

        @Override
        public LayoutResult measure(LayoutScope scope, Measurable measurable, long constraints) {
            // Unlike the UI toolkit, which leaves an unspecified dimension to the incoming
            // constraints, this stub rounds both as given.
            int width = ConstraintsUtils.constrainWidth(constraints, scope.roundToPx(element.width));
            int height = ConstraintsUtils.constrainHeight(constraints, scope.roundToPx(element.height));
            Placeable placeable = measurable.measure(ConstraintsUtils.fixed(width, height));
            return scope.layout(width, height, Collections.EMPTY_MAP, placer -> {
                Placer.placeRelative((Placer) placer, placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}

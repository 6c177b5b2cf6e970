// Stand-in for the UI toolkit's PainterNode with Icon's default size: takes the icon's size (dp) within the constraints and paints it tinted.
package unnamed;

import java.util.Collections;

public final class PainterNode extends State implements LayoutModifier, DrawHandler {
    public IconPainter painter;
    public long tint;

    @Override
    public LayoutResult measure(LayoutScope scope, Measurable measurable, long constraints) {
        int width = ConstraintsUtils.constrainWidth(constraints, scope.roundToPx(painter.icon.defaultWidth));
        int height = ConstraintsUtils.constrainHeight(constraints, scope.roundToPx(painter.icon.defaultHeight));
        Placeable placeable = measurable.measure(ConstraintsUtils.fixed(width, height));
        return scope.layout(width, height, Collections.emptyMap(), placer -> {
            Placer.placeRelative((Placer) placer, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void draw(CanvasScope scope) {
        painter.draw(scope, tint, 1.0f);
        scope.drawChildren();
    }
}

// Stand-in for the UI toolkit's text node (TextStringSimpleNode): measures its text with TextLayout within the constraints, draws it, and reports it as shown.
package unnamed;

import java.util.Collections;

public class TextStringNode extends State implements LayoutModifier, DrawHandler, ShownText {
    public String text;
    public TextStyleSpec style;
    public int maxLines;
    TextLayout layout;

    @Override
    public LayoutResult measure(LayoutScope scope, Measurable measurable, long constraints) {
        layout = new TextLayout(text, style, scope, ConstraintsUtils.maxWidth(constraints), maxLines);
        int width = ConstraintsUtils.constrainWidth(constraints, (int) Math.ceil(layout.width()));
        int height = ConstraintsUtils.constrainHeight(constraints, layout.height());
        Placeable placeable = measurable.measure(ConstraintsUtils.fixed(width, height));
        return scope.layout(width, height, Collections.emptyMap(), placer -> {
            Placer.placeRelative((Placer) placer, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void draw(CanvasScope scope) {
        if (layout != null) {
            layout.draw(scope.canvas);
        }
        scope.drawChildren();
    }

    @Override
    public CharSequence shownText() {
        return text;
    }
}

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
        long min = minSize(scope);
        int width = ConstraintsUtils.constrainWidth(constraints, Math.max((int) Math.ceil(layout.width()), (int) (min >> 32)));
        int height = ConstraintsUtils.constrainHeight(constraints, Math.max(layout.height(), (int) min));
        Placeable placeable = measurable.measure(ConstraintsUtils.fixed(width, height));
        return scope.layout(width, height, Collections.emptyMap(), placer -> {
            Placer.placeRelative((Placer) placer, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The least size (width high, height low): none for plain text. */
    protected long minSize(LayoutScope scope) {
        return 0L;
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

// Stand-in for the body of the UI toolkit's bottom sheet drag handle: an empty box of the handle's width and height (dp).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragHandleContent implements Function2 {
    public final float width;
    public final float height;

    public DragHandleContent(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LayoutBox.render(LayoutModifiers.sizeRange(EmptyModifier.INSTANCE, width, height), (ComposerScope) composer, 0);
        return Unit.INSTANCE;
    }
}

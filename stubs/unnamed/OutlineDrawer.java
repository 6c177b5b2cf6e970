// Stand-in for the UI toolkit's draw-behind block of a text field container (kind 0): fills the shape with the colour its source gives.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OutlineDrawer implements Function1 {
    public final ShapeSpec shape;
    public final Function0 color;
    public final byte kind;

    public OutlineDrawer(ShapeSpec shape, Function0 color, byte kind) {
        this.shape = shape;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((CanvasScope) scope).drawShape(shape, (Long) color.invoke());
        return Unit.INSTANCE;
    }
}

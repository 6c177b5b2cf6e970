// Stand-in for the UI toolkit's DrawBackgroundModifier: runs its block on the canvas, then draws the content.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawBehindNode extends State implements DrawHandler {
    public Function1 block;

    @Override
    public void draw(CanvasScope scope) {
        block.invoke(scope);
        scope.drawChildren();
    }
}

// Stand-in for the UI toolkit's coroutine that settles a dragged sheet at the release velocity.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DragSettleTask implements Function2 {
    public final SheetController controller;
    public final float offset;
    public final float velocity;

    public DragSettleTask(SheetController controller, float offset, float velocity, Continuation completion) {
        this.controller = controller;
        this.offset = offset;
        this.velocity = velocity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        controller.settle(velocity);
        return Unit.INSTANCE;
    }
}

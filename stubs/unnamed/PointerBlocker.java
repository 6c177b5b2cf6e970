// Stand-in for Surface's pointer input handler: it consumes no events but keeps the surface a pointer target, so taps do not pass through.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PointerBlocker implements PointerInputEventHandler {
    public static final PointerBlocker instance = new PointerBlocker();

    @Override
    public Object invoke(Object pointerScope, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}

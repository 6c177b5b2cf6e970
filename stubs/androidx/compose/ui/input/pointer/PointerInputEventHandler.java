// Stand-in for the UI toolkit's PointerInputEventHandler: the suspend block of Modifier.pointerInput, run with a pointer scope.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

public interface PointerInputEventHandler {
    Object invoke(Object pointerScope, Continuation<?> continuation);
}

/*
 * Runs a pointer gesture block for a selection controller inside a coroutine scope through
 * CoroutineScopes.runScoped. The opcode picks the block: 0 a ScopedBlock of kind 12, 1 a
 * PointerGestureBlock with its flag true, and any other value the same block with the flag false.
 * Each branch passes the COROUTINE_SUSPENDED marker back so the caller can suspend, and otherwise
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public final byte opcode;
    public final SelectionController state;

    public SuspendingPointerHandler(SelectionController state, byte opcode) {
        this.opcode = opcode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, kotlin.coroutines.Continuation continuation) {
        byte opcode = this.opcode;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SelectionController state = this.state;
        Object unit = Unit.INSTANCE;
        switch (opcode) {
            case 0:
                {
                    Object result = CoroutineScopes.runScoped(new ScopedBlock(state, scope, null, (byte) 12), continuation);
                    // runScoped returns either the suspension marker or the block's result; any
                    // non-marker result is collapsed to Unit, so callers never see the block's
                    // value.
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
            case 1:
                {
                    Object result = CoroutineScopes.runScoped(new PointerGestureBlock(state, scope, true, null), continuation);
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
            default:
                {
                    Object result = CoroutineScopes.runScoped(new PointerGestureBlock(state, scope, false, null), continuation);
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
        }
    }
}

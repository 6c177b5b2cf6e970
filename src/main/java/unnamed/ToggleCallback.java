package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** kind 1: asks to confirm the deletion of an offline copy (not while items are selected). */
public final class ToggleCallback implements Function1 {
    public final boolean hasSelection;
    public final MutableState pending;
    public final byte kind;

    public ToggleCallback(boolean hasSelection, MutableState pending, byte kind) {
        this.hasSelection = hasSelection;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (!hasSelection) {
            pending.setValue(item);
        }
        return Unit.INSTANCE;
    }
}

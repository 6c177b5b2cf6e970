// Stand-in for the UI toolkit's pending toggle action: a callback run on a semantics receiver, pending until committed.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleActionState {
    public boolean pending;
    public Function1 callback;

    public static void commit(ToggleActionState state) {
        state.pending = false;
    }
}

/*
 * Effect callback that returns a StateDisposer over the tracked source for the given scope. Type
 * bytes 0 and 1 pass through as the disposer's byte, and every other value becomes 2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ViewModelFactory implements Function1 {
    public final byte type;
    public final TrackedState source;

    public ViewModelFactory(TrackedState source, byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        EffectScope scope = (EffectScope) obj;
        StateDisposer disposer;
        switch (this.type) {
            case 0:
                // getClass() only rejects a null scope with NullPointerException; the scope is not
                // otherwise used.
                scope.getClass();
                disposer = new StateDisposer(this.source, (byte) 0);
                break;
            case 1:
                scope.getClass();
                disposer = new StateDisposer(this.source, (byte) 1);
                break;
            default:
                scope.getClass();
                disposer = new StateDisposer(this.source, (byte) 2);
                break;
        }
        return disposer;
    }
}

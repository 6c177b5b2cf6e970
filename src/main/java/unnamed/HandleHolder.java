/*
 * Runs the factory with the shared effect scope when start is called and keeps the DisposeHandle
 * it returns. cancelJob disposes that handle and clears it, and cancelRunning does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HandleHolder implements RememberedObserver {
    public final Function1 factory;
    public DisposeHandle handle;

    public HandleHolder(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final void start() {
        this.handle = (DisposeHandle) this.factory.invoke(EffectScope.SHARED);
    }

    @Override
    public final void cancelJob() {
        DisposeHandle current = this.handle;
        if (current != null) {
            current.dispose();
        }
        // The field is cleared even when it is already null, so a repeated cancelJob does nothing
        // further.
        this.handle = null;
    }

    @Override
    public final void cancelRunning() {}
}

package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for kotlinx.coroutines' ContextScope: a coroutine scope over a given context. */
public final class LaunchScope implements CoroutineScope, ScopeHandle {
    public final CoroutineContext context;

    public LaunchScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}

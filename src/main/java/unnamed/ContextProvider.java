/*
 * Coroutine scope whose coroutineContext is whatever getContext returns, so implementers supply
 * only getContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface ContextProvider extends CoroutineScope {
    CoroutineContext getContext();

    @Override
    default CoroutineContext getCoroutineContext() {
        return getContext();
    }
}

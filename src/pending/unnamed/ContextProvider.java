package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Supplies a ResourceHandle through its single method.
 */
public interface ContextProvider {
    CoroutineContext getContext();
}

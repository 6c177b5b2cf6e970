/*
 * Callback contract: accept takes a value and getResult exposes a CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ResultSink {
    void accept(Object value);

    CoroutineContext getResult();
}

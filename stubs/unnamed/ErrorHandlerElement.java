// Stand-in for Compose's CompositionErrorContext: a context element that tells where in the composition a failing effect sits.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ErrorHandlerElement extends CoroutineContext.Element {
    CoroutineContext.Key<ErrorHandlerElement> KEY = new CoroutineContext.Key<ErrorHandlerElement>() {};

    String traceOf(Object owner);
}

// Stand-in for the suspend-function owner that ScopedContinuation re-enters (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendBlock {
    Object invoke(Object argument, Continuation continuation);
}

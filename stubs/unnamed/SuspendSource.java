// Stand-in for the suspend-function owner that SuspendContinuation re-enters (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendSource {
    Object invoke(Object argument, Continuation continuation);
}

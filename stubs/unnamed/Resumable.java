// Stand-in for the suspend-function owner that SuspendingState re-enters (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resumable {
    Object invoke(Object argument, Continuation continuation);
}

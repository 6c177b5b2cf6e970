// Stand-in for the suspend-function owner that ResumeContinuation and SuspendingContinuation re-enter (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object continueWith(Object argument, Continuation continuation);

    Object execute(Object argument, Continuation continuation);
}

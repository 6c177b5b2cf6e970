// Stand-in for the suspend-function owner that ResultContinuation re-enters with a long argument (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultOwner {
    Object invokeSuspend(long argument, Continuation continuation);
}

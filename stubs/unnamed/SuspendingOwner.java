// Stand-in for the suspend-function owner that ResumeContinuation2 re-enters (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingOwner {
    Object perform(Object first, Object second, Continuation continuation);
}

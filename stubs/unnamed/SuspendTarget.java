// Stand-in for the suspend-function owner that ResultContinuation3 re-enters (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTarget {
    Object resume(Object argument, Continuation continuation);
}

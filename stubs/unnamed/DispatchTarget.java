// Stand-in for the suspend-function owner that ChainedContinuation re-enters (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface DispatchTarget {
    Object process(Continuation continuation);
}

// Stand-in for the suspend-function owner that CoroutineState re-enters (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFunction {
    Object invoke(long value, Object argument, Continuation continuation);
}

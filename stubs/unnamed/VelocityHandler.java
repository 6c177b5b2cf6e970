// Stand-in for the suspend-function owner that ArgContinuation re-enters (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface VelocityHandler {
    Object onVelocity(long consumed, long available, Continuation continuation);
}

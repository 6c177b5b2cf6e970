// Stand-in for the suspend-function owner that SuspendWrapper re-enters (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface Suspender {
    Object execute(Continuation continuation);
}

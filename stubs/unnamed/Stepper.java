// Stand-in for the suspend-function owner that ContinuationState re-enters (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface Stepper {
    Object continueWith(Continuation continuation);
}

// Stand-in for the suspend-function owner that ResumingContinuation re-enters (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationOwner {
    Object onResume(Continuation continuation);
}

// Stand-in for the suspend-function owner that ResumingContinuation2 re-enters (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueCollector {
    Object invoke(Object value, Continuation continuation);
}

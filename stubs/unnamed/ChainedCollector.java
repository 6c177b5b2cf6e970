// Stand-in for the suspend-function owner that ResumingWrapper re-enters (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChainedCollector {
    Object invoke(Object value, Continuation continuation);
}

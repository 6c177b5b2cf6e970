// Stand-in for the suspend-function owner that ResumingContinuation3, SuspendStateHolder and StateMachineContinuation re-enter (its class is not among the first-commit files).
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateMachine {
    Object resume(Object argument, Continuation continuation);

    Object advance(Continuation continuation);

    /** The entry that StateMachineContinuation re-enters. */
    Object invoke(Object argument, Continuation continuation);

    /** The entry that ResumableContinuation re-enters. */
    Object resume(Object first, Object second, Object third, Object fourth, Object fifth, Continuation continuation);
}

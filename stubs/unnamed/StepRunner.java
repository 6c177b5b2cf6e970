// Stand-in for the suspend-function owner that ScheduledStepJob calls with its target and a 0/1 mode (its class is not among the first-commit files).
package unnamed;

public interface StepRunner {
    /**
     * The last argument is the calling frame (a kotlin.coroutines.Continuation). It is typed Object so that the Kotlin
     * frame can pass itself: Kotlin would read a Continuation last parameter as a suspend function.
     */
    Object run(StepTarget target, int mode, Object continuation);
}

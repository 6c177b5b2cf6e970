// Stand-in for the type of the two values that ContinuationState keeps across a suspension (its class is not among the first-commit files).
package unnamed;

public interface StepState {
}

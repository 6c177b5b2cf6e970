// Stand-in for the object that ScheduledStepJob hands to StepRunner.run (its class is not among the first-commit files); no members are called.
package unnamed;

public interface StepTarget {
}

// Stand-in for the UI toolkit's change-list applier hook: the end of a batch of changes.
package unnamed;

public interface ChangeApplier {
    Object onEndChanges();
}

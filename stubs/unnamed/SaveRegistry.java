// Stand-in for the UI toolkit's SaveableStateRegistry: whether a value can be saved.
package unnamed;

public interface SaveRegistry {
    boolean canBeSaved(Object value);
}

// Stand-in for the UI toolkit's SaverScope: the registry that says what can be saved (none: anything).
package unnamed;

public final class SaveScope {
    public final SaveRegistry target;

    public SaveScope(SaveRegistry target) {
        this.target = target;
    }
}

// Stand-in for androidx.lifecycle's SavedStateHandleSupport.createSavedStateHandle: the saved-state handle of a view model being made.
package unnamed;

public final class ModuleFactory {
    public static ModuleKey createFor(CreationExtras extras) {
        return new ModuleKey();
    }
}

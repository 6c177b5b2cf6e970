// Stand-in for Hilt's SavedStateHandleHolder: the creation extras that the retained component's view models are made from.
package unnamed;

public final class ExtrasBinding {
    public final CreationExtras extras;

    public ExtrasBinding(CreationExtras extras, byte kind) {
        this.extras = extras;
    }
}

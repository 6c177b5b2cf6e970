// Stand-in for the library value that DeferredValueTask builds around a DeferredOwner (its class is not among the first-commit files).
package unnamed;

public final class DeferredValue {
    public final DeferredOwner owner;

    public DeferredValue(DeferredOwner owner) {
        this.owner = owner;
    }
}

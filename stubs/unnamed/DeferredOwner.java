// Stand-in for the library object that DeferredValueTask releases or wraps: it holds a releasable handle (its class is not among the first-commit files).
package unnamed;

public interface DeferredOwner {
    Releasable getHandle();
}

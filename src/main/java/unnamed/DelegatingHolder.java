/*
 * Stores a DelegateTarget at construction and returns that same reference from getDelegate.
 */
package unnamed;

public final class DelegatingHolder implements LifecycleOwnerRef {
    public final DelegateTarget delegate;

    public DelegatingHolder(DelegateTarget delegate) {
        this.delegate = delegate;
    }

    @Override
    public final DelegateTarget getDelegate() {
        return delegate;
    }
}

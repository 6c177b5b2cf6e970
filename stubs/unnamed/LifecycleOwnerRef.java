// Stand-in for the owner type that DelegatingHolder implements and WeakOrStrongRef holds: it hands out its delegate.
package unnamed;

public interface LifecycleOwnerRef {
    DelegateTarget getDelegate();
}

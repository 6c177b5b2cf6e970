// Stand-in for the delegate that a LifecycleOwnerRef hands out (no members are called).
package unnamed;

public interface DelegateTarget {
}

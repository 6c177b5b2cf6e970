// Stand-in for kotlin's Ref.ObjectRef: a mutable holder.
package unnamed;

public final class ResultRef {
    public Object target;
}

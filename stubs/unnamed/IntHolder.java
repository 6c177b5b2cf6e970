// Stand-in for kotlin.jvm.internal.Ref.IntRef as the UI toolkit's compiled lambdas share it: a mutable int.
package unnamed;

public final class IntHolder {
    public int value;
}

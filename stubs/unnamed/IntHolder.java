package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.IntRef as the UI toolkit's compiled lambdas share it: a mutable int. */
public final class IntHolder {
    public int value;
}

// Stand-in for the UI toolkit's running insets animation of a type as the rulers read it: the insets it starts from and goes to.
package unnamed;

public final class InsetsTransition {
    public final InsetsRect fromInsets;
    public final InsetsRect toInsets;

    public InsetsTransition(InsetsRect fromInsets, InsetsRect toInsets) {
        this.fromInsets = fromInsets;
        this.toInsets = toInsets;
    }
}

// Stand-in for the UI toolkit's window insets state of a view: its last insets and each type's running animation.
package unnamed;

public final class InsetsState {
    public InsetsSnapshot snapshot;

    public InsetsSnapshot current() {
        return snapshot;
    }

    public ValueState animationFor(int typeKey) {
        return () -> null;
    }
}

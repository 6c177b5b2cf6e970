// Stand-in for the UI toolkit's Modifier companion: the empty modifier that chains start from.
package unnamed;

public final class EmptyModifier implements Modifier3 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public Modifier3 then(Modifier3 other) {
        return other;
    }

    @Override
    public void collect(java.util.List<TagItem> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}

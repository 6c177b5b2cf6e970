// Stand-in for the UI toolkit's ValueInsets: named window insets whose value is observable state.
package unnamed;

public final class InsetsValue {
    public final String name;
    private final SnapshotState value = new SnapshotState(new InsetsValues(0, 0, 0, 0));

    public InsetsValue(String name) {
        this.name = name;
    }

    public InsetsValues getValue() {
        return (InsetsValues) value.getValue();
    }

    public void update(InsetsValues insets) {
        value.setValue(insets);
    }
}

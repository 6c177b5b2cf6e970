// Stand-in for the UI toolkit's text field state (LegacyTextFieldState): autofill flags, input session, edit processor and value callback.
package unnamed;

public final class TextFieldSession {
    public final MutableState autofilled = new SnapshotState(Boolean.FALSE);
    public final MutableState autofillHighlighted = new SnapshotState(Boolean.FALSE);
    public InputSessionHandle session;
    public final EditApplier editApplier;
    public ValueListener valueListener;
    public LayoutHolder layout;

    public TextFieldSession(TextValue value, ValueListener valueListener) {
        this.editApplier = new EditApplier(value);
        this.valueListener = valueListener;
    }

    public LayoutHolder layoutResult() {
        return layout;
    }
}

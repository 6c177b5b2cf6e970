// Stand-in for the UI toolkit's TextFieldHandleState: where a selection handle is (an Offset packed in a long).
package unnamed;

public final class TextFieldHandleState {
    public final long position;

    public TextFieldHandleState(long position) {
        this.position = position;
    }
}

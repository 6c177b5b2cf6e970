/*
 * Reads a position from the selection state, chosen by kind: 0 uses handleOffset(true), 1 uses
 * selectionOffset(true, true), and any other value uses selectionOffset(false, true); getMillis
 * returns that offset's position field.
 */
package unnamed;

public final class TransitionValueSource implements TimeSource2 {
    public final byte kind;
    public final SelectionState source;

    public TransitionValueSource(SelectionState selectionState, byte b) {
        this.kind = b;
        this.source = selectionState;
    }

    @Override
    public final long getMillis() {
        byte kind = this.kind;
        SelectionState source = this.source;
        switch (kind) {
            case 0:
                return source.handleOffset(true).position;
            case 1:
                return source.selectionOffset(true, true).position;
            default:
                return source.selectionOffset(false, true).position;
        }
    }
}

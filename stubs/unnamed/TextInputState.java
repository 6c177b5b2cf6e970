// Stand-in for the UI toolkit's TextFieldState: an observable text and selection, read as one snapshot.
package unnamed;

public final class TextInputState {
    /** TextFieldCharSequence: the text and its selection (start high, end low). */
    public static final class Snapshot {
        public final CharSequence chars;
        public final long selection;

        public Snapshot(CharSequence chars, long selection) {
            this.chars = chars;
            this.selection = selection;
        }
    }

    private final SnapshotState value;

    public TextInputState(String text) {
        value = new SnapshotState(new Snapshot(text, PackedInts.pack(text.length(), text.length())));
    }

    public Snapshot snapshot() {
        return (Snapshot) value.getValue();
    }
}

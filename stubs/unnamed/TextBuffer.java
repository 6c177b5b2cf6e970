// Stand-in for the UI toolkit's text field buffer: the text being edited, and the text that it started from.
package unnamed;

public class TextBuffer {
    public final StringBuilder text;
    public final String original;

    public TextBuffer(CharSequence initial) {
        this.original = initial.toString();
        this.text = new StringBuilder(initial);
    }

    /** How many times the buffer's changes were committed. */
    public long version;

    /** The buffer's change list; committing it counts a new version. */
    public ChangeList changes() {
        return () -> version++;
    }

    public int length() {
        return text.length();
    }

    /** Drops the changes made to the buffer: the text goes back to what it started from. */
    public void truncate() {
        text.setLength(0);
        text.append(original);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

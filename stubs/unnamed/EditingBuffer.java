// Stand-in for the UI toolkit's EditingBuffer: text, selection and composition that IME edit commands change.
package unnamed;

public class EditingBuffer {
    public final TextBuffer text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    /** selection packs start in the high and end in the low 32 bits. */
    public EditingBuffer(CharSequence text, long selection) {
        this.text = new TextBuffer(text);
        this.selectionStart = (int) (selection >> 32);
        this.selectionEnd = (int) selection;
    }

    public boolean hasComposition() {
        return compositionStart != -1;
    }

    /** The composition as a packed range, or -1 when there is none. */
    public long composition() {
        return hasComposition() ? PackedInts.pack(compositionStart, compositionEnd) : -1L;
    }

    /** Replaces start..end with s; the cursor goes after the new text and the composition ends. */
    public void replace(int start, int end, CharSequence s) {
        int min = Math.min(start, end);
        text.text.replace(min, Math.max(start, end), s.toString());
        selectionStart = selectionEnd = min + s.length();
        compositionStart = compositionEnd = -1;
    }

    /** Deletes start..end; selection and composition move with the text around them. */
    public void delete(int start, int end) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        text.text.delete(min, max);
        selectionStart = afterDelete(selectionStart, min, max);
        selectionEnd = afterDelete(selectionEnd, min, max);
        if (hasComposition()) {
            compositionStart = afterDelete(compositionStart, min, max);
            compositionEnd = afterDelete(compositionEnd, min, max);
            if (compositionStart == compositionEnd) {
                compositionStart = compositionEnd = -1;
            }
        }
    }

    private static int afterDelete(int offset, int min, int max) {
        return offset <= min ? offset : offset >= max ? offset - (max - min) : min;
    }
}

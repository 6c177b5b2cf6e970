// Stand-in for the UI toolkit's CommitTextCommand: the text replaces the composition (or the selection) and the cursor moves by newCursorPosition.
package unnamed;

public final class CommitTextEdit implements EditCommand {
    public final AnnotatedText text;
    public final int newCursorPosition;

    public CommitTextEdit(AnnotatedText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void apply(EditingBuffer buffer) {
        if (buffer.hasComposition()) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text.text);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.text);
        }
        int cursor = buffer.selectionStart;
        cursor = newCursorPosition > 0 ? cursor + newCursorPosition - 1 : cursor + newCursorPosition - text.text.length();
        buffer.selectionStart = buffer.selectionEnd = Math.max(0, Math.min(cursor, buffer.text.length()));
    }
}

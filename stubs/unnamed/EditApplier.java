// Stand-in for the UI toolkit's EditProcessor: applies IME edit commands to the buffer of the current value and gives the new value.
package unnamed;

import java.util.List;

public final class EditApplier {
    public EditingBuffer buffer;

    public EditApplier(TextValue value) {
        reset(value);
    }

    public void reset(TextValue value) {
        buffer = new EditingBuffer(value.annotatedText.text, value.selection);
    }

    public TextValue apply(List commands) {
        for (Object command : commands) {
            ((EditCommand) command).apply(buffer);
        }
        TextValue value = new TextValue(buffer.text.toString(), PackedInts.pack(buffer.selectionStart, buffer.selectionEnd), 4);
        value.composition = buffer.composition();
        return value;
    }
}

// Stand-in for the UI toolkit's FinishComposingTextCommand: the composing text is kept as typed text.
package unnamed;

public final class FinishComposingEdit implements EditCommand {
    @Override
    public void apply(EditingBuffer buffer) {
        buffer.compositionStart = buffer.compositionEnd = -1;
    }
}

// Stand-in for the UI toolkit's EditCommand: one IME edit applied to an EditingBuffer.
package unnamed;

public interface EditCommand {
    void apply(EditingBuffer buffer);
}

// Stand-in for the UI toolkit's cursor finder base: the cursor positions before and after an offset.
package unnamed;

public abstract class CursorBase {
    public abstract int previousCursor(int offset);

    public abstract int nextCursor(int offset);
}

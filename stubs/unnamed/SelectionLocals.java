// Stand-in for the UI toolkit's LocalTextSelectionColors: the selection colours in force (default: blue handles, the same at 40 % alpha behind the text).
package unnamed;

public final class SelectionLocals {
    public static final LocalKey CURRENT = new LocalKey(() -> new SelectionColors(0xFF4286F4L << 32, ColorValue.withAlpha(0.4f, 0xFF4286F4L << 32)));
}

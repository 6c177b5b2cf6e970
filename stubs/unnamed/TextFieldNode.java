// Stand-in for the UI toolkit's text field node: shows the field's text and carries its input handler (a tap on it focuses the field).
package unnamed;

public final class TextFieldNode extends TextStringNode {
    public TextInputHandler handler;

    /** A field is at least as large as the toolkit's default text ("HHHHHHHHHH" on one line) in its style. */
    @Override
    protected long minSize(LayoutScope scope) {
        return TextLayoutUtil.packedSize(style, scope, null);
    }
}

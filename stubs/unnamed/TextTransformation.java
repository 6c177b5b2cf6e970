// Stand-in for the UI toolkit's VisualTransformation objects, by kind (a merged class); the stand-in text field shows the text as it is.
package unnamed;

public final class TextTransformation {
    public final byte kind;

    public TextTransformation(byte kind) {
        this.kind = kind;
    }
}

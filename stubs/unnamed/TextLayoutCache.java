// Stand-in for the UI toolkit's text field layout cache: the field's last text layout (null before the first layout).
package unnamed;

public final class TextLayoutCache {
    public TextLayoutResult layoutResult;

    public TextLayoutResult getLayoutResult() {
        return layoutResult;
    }
}

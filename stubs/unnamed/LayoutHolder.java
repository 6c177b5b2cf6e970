// Stand-in for the UI toolkit's TextLayoutResultProxy: the text layout of a field.
package unnamed;

public final class LayoutHolder {
    public final Object value;

    public LayoutHolder(Object value) {
        this.value = value;
    }
}

// Stand-in for the theme value that a ThemeHolder's state holds.
package unnamed;

public final class ThemeValue {
    public final Object value;

    public ThemeValue(Object value) {
        this.value = value;
    }
}

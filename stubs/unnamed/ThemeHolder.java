// Stand-in for a theme wrapper of the UI toolkit: the state of its theme value.
package unnamed;

public final class ThemeHolder {
    public final ValueState themeState;

    public ThemeHolder(ValueState themeState) {
        this.themeState = themeState;
    }
}

// Stand-in for a theme wrapper of the UI toolkit: the state of its theme value; it is the callback that the navigation graph's screens get.
package unnamed;

public final class ThemeHolder implements Callback {
    public final ValueState themeState;

    public ThemeHolder(ValueState themeState) {
        this.themeState = themeState;
    }
}

// Stand-in for the UI toolkit's text context-menu item: its id.
package unnamed;

public final class MenuItemOption {
    public final int id;

    public MenuItemOption(int id) {
        this.id = id;
    }
}

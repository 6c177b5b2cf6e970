// Stand-in for the UI toolkit's text selection menu host: hands a chosen menu item's id to its handler.
package unnamed;

public final class SelectionMenuHost {
    public interface Handler {
        void onItemClick(int id);
    }

    public final Handler handler;

    public SelectionMenuHost(Handler handler) {
        this.handler = handler;
    }
}

package unnamed;

import java.util.List;

/** The data of a list screen that shows its items with an error dialog: the items, or loading. */
public final class ErrorListState {
    public final List items;
    public final boolean loading;

    public ErrorListState(List items, boolean loading) {
        this.items = items;
        this.loading = loading;
    }
}

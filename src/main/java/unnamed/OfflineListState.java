package unnamed;

import java.util.List;

/** The offline copies screen's data: the saved copies, or loading. */
public final class OfflineListState {
    public final List items;
    public final boolean loading;

    public OfflineListState(List items, boolean loading) {
        this.items = items;
        this.loading = loading;
    }
}

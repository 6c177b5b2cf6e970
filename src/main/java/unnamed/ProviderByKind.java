/*
 * Function0 whose kind byte selects one of four reads from a ListStateStore: a near-end check, the
 * total item count, the active flag, or the scroll position for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderByKind implements Function0 {
    public final byte kind;
    public final ListStateStore store;

    public ProviderByKind(ListStateStore store, byte b) {
        this.kind = b;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ListStateStore store = this.store;

        switch (b) {
            case 0: {
                // True when the last visible item is within 500 of the total count
                LayoutSnapshot snapshot = store.layoutInfo();
                // An empty visible list gives false. With 1000 items, a last visible index of 500
                // gives true.
                return !snapshot.visibleItems.isEmpty() && ((VisibleItem) ListHelpers.last(snapshot.visibleItems)).index >= snapshot.totalItemCount - 500;
            }

            case 1:
                return store.layoutInfo().totalItemCount;

            case 2:
                // Reads layoutInfoState directly instead of calling layoutInfo().
                return ((LayoutSnapshot) store.layoutInfoState.getValue()).isActive;

            default:
                // Every kind other than 0, 1 and 2 falls through to this read.
                return store.scrollPosition.current();
        }
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** kind 26: a deleted offline copy leaves the selection. kind 24: an item's secondary action on the view model. */
public final class ItemCallback implements Function1 {
    public final Object target;
    public final byte kind;

    public ItemCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 26) {
            ((SelectionSet) target).remove(OfflineListScreen.keyOf((OfflineCopy) item));
        } else {
            ((ScreenViewModel) target).itemAction(item);
        }
        return Unit.INSTANCE;
    }
}

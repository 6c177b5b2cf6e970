package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** kind 0: a tap on an offline copy toggles it while items are selected, and opens it otherwise. */
public final class SelectionCallback implements Function1 {
    public final byte kind;
    public final SelectionSet selection;
    public final ScreenViewModel viewModel;
    public final boolean hasSelection;

    public SelectionCallback(byte kind, SelectionSet selection, ScreenViewModel viewModel, boolean hasSelection) {
        this.kind = kind;
        this.selection = selection;
        this.viewModel = viewModel;
        this.hasSelection = hasSelection;
    }

    @Override
    public Object invoke(Object item) {
        if (hasSelection) {
            selection.toggle(OfflineListScreen.keyOf((OfflineCopy) item));
        } else {
            viewModel.openItem(item);
        }
        return Unit.INSTANCE;
    }
}

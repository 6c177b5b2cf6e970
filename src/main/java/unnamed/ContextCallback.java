/*
 * Shares the held offline copies through the view model, using the given context, and then empties
 * the selection. The kind is stored but invoke does not read it.
 */
package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** kind 7: shares the selected offline copies, then clears the selection. */
public final class ContextCallback implements Function0 {
    public final Context context;
    public final List items;
    public final ScreenViewModel viewModel;
    public final SelectionSet selection;
    public final byte kind;

    public ContextCallback(Context context, List items, ScreenViewModel viewModel, SelectionSet selection, byte kind) {
        this.context = context;
        this.items = items;
        this.viewModel = viewModel;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.shareItems(context, items);
        // The selection is cleared only after shareItems returns, so it stays if sharing throws.
        selection.clear();
        return Unit.INSTANCE;
    }
}

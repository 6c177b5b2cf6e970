package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model of a list screen (the offline copies, or a list with an error dialog): its UiState
 * flow, the pending scroll request, and what the screen's callbacks ask of it.
 */
public abstract class ScreenViewModel extends CoroutineViewModel {
    public final MutableStateFlow sourceFlow = StateFlowKt.MutableStateFlow(ScrollRequest.NONE);

    public ScreenViewModel(CoroutineContext context, ViewModelDataSource dataSource) {
        super(context, dataSource);
    }

    public abstract StateFlow stateFlow();

    public final void scrollHandled() {
        sourceFlow.setValue(ScrollRequest.NONE);
    }

    /** Opens an item (an offline copy: its saved page). */
    public abstract void openItem(Object item);

    /** Deletes an item (an offline copy and its file). */
    public abstract void deleteItem(Context context, Object item);

    /** Shares the items (the files of offline copies). */
    public abstract void shareItems(Context context, List items);

    public abstract void refresh();

    /** The secondary action of an item (its menu). */
    public abstract void itemAction(Object item);
}

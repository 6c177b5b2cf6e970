package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The coroutine body that runs a UI action on the app state (kind 0 on the main thread, kind 1 in the view model's scope). */
public final class ActionBlock implements Function2 {
    public final CoroutineViewModel viewModel;
    public final UiAction action;
    public final byte kind;

    public ActionBlock(CoroutineViewModel viewModel, UiAction action, Continuation completion, byte kind) {
        this.viewModel = viewModel;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return viewModel.dataSource.runAction(action, (Continuation) continuation);
    }
}

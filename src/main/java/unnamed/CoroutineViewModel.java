/*
 * Base view model that runs UI actions as coroutines in one scope and records the first failure.
 * The constructor builds that scope from the view model's own scope context plus the given
 * context, and starts resultChannel at null. Both launch methods wrap the action in an ActionBlock
 * over this view model; completeExceptionally stores a throwable and closeChannel clears it again.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class CoroutineViewModel extends BaseViewModel {
    public final ViewModelDataSource dataSource;
    public final LaunchScope scope;
    public final MutableStateFlow resultChannel;

    public CoroutineViewModel(CoroutineContext context, ViewModelDataSource dataSource) {
        super();
        // The getClass calls are null checks: a null context or data source throws
        // NullPointerException before any field is set.
        context.getClass();
        dataSource.getClass();
        this.dataSource = dataSource;

        DelegatingCloseable closeable = ViewModelScopes.scopeOf(this);
        // The given context is added on the right of plus, so its elements replace any elements
        // with the same key in the view model scope's context.
        this.scope = new LaunchScope(closeable.getContext().plus(context));
        this.resultChannel = StateFlowKt.MutableStateFlow(null);
    }

    public static void launchAction(CoroutineViewModel viewModel, UiAction action) {
        CertScopeProvider.launch(viewModel.scope, null, null, new ActionBlock(viewModel, action, null, (byte) 1), 3);
    }

    public final void completeExceptionally(Throwable th) {
        th.getClass();
        MutableStateFlow channel = this.resultChannel;
        channel.getClass();
        // compareAndSet only succeeds while the flow holds null, so the first throwable is kept
        // and later ones are dropped until closeChannel resets it.
        channel.compareAndSet(null, th);
    }

    public final void launchInBackground(UiAction action) {
        action.getClass();
        DefaultDispatcher dispatcher = Defaults2.defaultSpec;
        // The action is launched on the main dispatcher's immediate variant, so it can start
        // without a dispatch when already on the main thread.
        MainCoroutineDispatcher context = Dispatchers.getMain().getImmediate();
        ActionBlock launcher = new ActionBlock(this, action, null, (byte) 0);
        CertScopeProvider.launch(this.scope, context, null, launcher, 2);
    }

    public final StateFlow<AppState> getStateFlow() {
        return dataSource.state;
    }

    public final void closeChannel() {
        this.resultChannel.setValue(null);
    }
}

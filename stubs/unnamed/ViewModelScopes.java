/*
 * Gives each view model one closeable coroutine scope, stored on it under a fixed key and made on
 * first request.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Stand-in for androidx.lifecycle's viewModelScope: one scope per view model, on the main thread when there is one. */
public final class ViewModelScopes {
    private static final String KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    public static DelegatingCloseable scopeOf(BaseViewModel viewModel) {
        synchronized (viewModel) {
            DelegatingCloseable scope = (DelegatingCloseable) viewModel.getCloseable(KEY);
            if (scope == null) {
                CoroutineContext main;
                try {
                    main = Dispatchers.getMain().getImmediate();
                } catch (IllegalStateException | UnsupportedOperationException e) {
                    main = EmptyCoroutineContext.INSTANCE;
                }
                scope = new DelegatingCloseable(SupervisorKt.SupervisorJob(null).plus(main));
                viewModel.addCloseable(KEY, scope);
            }
            return scope;
        }
    }
}

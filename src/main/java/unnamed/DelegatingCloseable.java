/*
 * Exposes a coroutine context and cancels that context's job when closed, so it can be used in
 * try-with-resources.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class DelegatingCloseable implements AutoCloseable, ContextProvider {
	public final CoroutineContext delegate;

	public DelegatingCloseable(CoroutineContext delegate) {
		// Fails here with NullPointerException on a null context.
		delegate.getClass();
		this.delegate = delegate;
	}

	@Override
	public final CoroutineContext getContext() {
		return delegate;
	}

	@Override
	public final void close() {
		JobKt.cancel(delegate, null);
	}
}

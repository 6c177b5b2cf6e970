package unnamed;

public final class DelegatingCloseable implements AutoCloseable, ContextProvider {
	public final ResourceHandle delegate;

	public DelegatingCloseable(ResourceHandle delegate) {
		// A null delegate fails here at construction instead of later at close.
		delegate.getClass();
		this.delegate = delegate;
	}

	@Override
	public final ResourceHandle getContext() {
		return delegate;
	}

	@Override
	public final void close() {
		ResourceUtils.release(delegate, null);
	}
}

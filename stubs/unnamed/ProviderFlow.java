// Stand-in for Dagger's DoubleCheck: a provider that asks its delegate once and then hands out that same object.
package unnamed;

public final class ProviderFlow implements DependencySource {
    private static final Object UNSET = new Object();
    private Provider delegate;
    private volatile Object instance = UNSET;

    public ProviderFlow(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}

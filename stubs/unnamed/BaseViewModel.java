package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for androidx.lifecycle.ViewModel: the base of view models; keeps closeables by key. */
public abstract class BaseViewModel {
    private final Map<String, AutoCloseable> closeables = new HashMap<>();
    /** The view model's keyless closeables (ViewModel.addCloseable(AutoCloseable)). */
    public final ScopeRegistry registry = new ScopeRegistry();

    public final synchronized AutoCloseable getCloseable(String key) {
        return closeables.get(key);
    }

    public final synchronized void addCloseable(String key, AutoCloseable closeable) {
        closeables.put(key, closeable);
    }
}

// Stand-in for androidx.lifecycle's ViewModelImpl as ViewModel.addCloseable inlines it: the closeables of a view model,
// closed at once (register) once the view model is cleared (sealed).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ScopeRegistry {
    public final Object lock = new Object();
    public final Set<AutoCloseable> scopes = new LinkedHashSet<>();
    public volatile boolean sealed;

    public static void register(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

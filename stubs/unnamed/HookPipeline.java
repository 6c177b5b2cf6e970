// Stand-in for Ktor's Pipeline as hooks use it: interceptors registered by phase, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HookPipeline {
    public final List<Object[]> interceptors = new ArrayList<>();

    public void register(Status phase, Object interceptor) {
        interceptors.add(new Object[]{phase, interceptor});
    }
}

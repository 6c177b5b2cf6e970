// Stand-in for Ktor's ClientPluginBuilder: a plugin's config and the handlers it joins to client hooks, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PluginBuilder {
    public final Object config;
    public final List<Object[]> handlers = new ArrayList<>();

    public PluginBuilder(Object config) {
        this.config = config;
    }

    public void on(ClientHook hook, Object handler) {
        handlers.add(new Object[]{hook, handler});
    }
}

// Stand-in for the HTTP client's ClientHook (Ktor): installs a handler into the client's pipelines.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ScopeContext {
    void registerHandlers(HookRegistry registry, Object handler);

    Function2 getDefaultHandler();
}

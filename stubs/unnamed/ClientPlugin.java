// Stand-in for Ktor's ClientHook: installs a handler into a client.
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface ClientPlugin {
    void install(HttpClientRef client, SuspendLambda block);
}

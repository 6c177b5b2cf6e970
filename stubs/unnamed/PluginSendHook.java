// Stand-in for the interceptor that Ktor's Send hook adds to HttpSend: the hook's handler on its client.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class PluginSendHook {
    public final Function3 handler;
    public final HttpClientRef client;

    public PluginSendHook(Function3 handler, HttpClientRef client, Object continuation) {
        this.handler = handler;
        this.client = client;
    }
}

// Stand-in for a Ktor client plugin's Send handler (a suspend lambda), on when enabled.
package unnamed;

public final class SendInterceptor {
    public final boolean enabled;
    public final PluginBuilder plugin;

    public kotlin.jvm.functions.Function3 handler;

    /** The interceptor of Ktor's Send hook (kind 0) around a handler. */
    public SendInterceptor(kotlin.jvm.functions.Function3 handler, Object continuation, byte kind) {
        this(true, null, continuation);
        this.handler = handler;
    }

    public SendInterceptor(boolean enabled, PluginBuilder plugin, Object continuation) {
        this.enabled = enabled;
        this.plugin = plugin;
    }
}

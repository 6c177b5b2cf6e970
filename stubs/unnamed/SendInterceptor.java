// Stand-in for a Ktor client plugin's Send handler (a suspend lambda), on when enabled.
package unnamed;

public final class SendInterceptor {
    public final boolean enabled;
    public final PluginBuilder plugin;

    public SendInterceptor(boolean enabled, PluginBuilder plugin, Object continuation) {
        this.enabled = enabled;
        this.plugin = plugin;
    }
}

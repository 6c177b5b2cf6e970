// Stand-in for a Ktor client plugin's SetupRequest handler (a suspend lambda).
package unnamed;

public final class RequestSetupHandler {
    public final PluginBuilder plugin;

    public RequestSetupHandler(PluginBuilder plugin, Object continuation) {
        this.plugin = plugin;
    }
}

// Stand-in for Ktor's ClientHook: installs a plugin's handler into an HTTP client's pipelines.
package unnamed;

public interface ClientConfigStep {
    void applyPlugin(HttpClientRef client, PluginHandler handler);
}

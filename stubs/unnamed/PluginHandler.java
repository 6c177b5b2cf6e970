// Stand-in for the handler that a Ktor client plugin hands to a hook's install.
package unnamed;

public interface PluginHandler {
}

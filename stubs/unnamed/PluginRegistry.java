// Stand-in for Ktor's key of a client's installed plugins (an attribute map of plugin key to plugin).
package unnamed;

public final class PluginRegistry {
    public static final AttrKey KEY = new AttrKey("ApplicationPluginRegistry");
}

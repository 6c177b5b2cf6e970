// Stand-in for Ktor's AttributeKey of a client plugin: its name and type.
package unnamed;

public final class Plugin extends AttrKey {
    public final PluginOptions type;

    public Plugin(String name, PluginOptions type) {
        super(name);
        this.type = type;
    }
}

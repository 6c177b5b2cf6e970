// Stand-in for the config of a Ktor client plugin that is switched on or off (enabled).
package unnamed;

public final class FlagConfig {
    public boolean enabled = true;
}

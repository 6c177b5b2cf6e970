/*
 * A single shared instance holding a counter and a value store.
 */
package unnamed;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public int count;
    public final ValueStore store = new ValueStore();
}

// Stand-in for the configuration source that ConfigHolder2 holds (no members are called).
package unnamed;

public interface ConfigSource {
}

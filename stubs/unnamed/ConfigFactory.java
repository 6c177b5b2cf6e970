// Stand-in for a merged class of Ktor plugin companions; kind 6 is the HttpSend plugin's (no members are called).
package unnamed;

public final class ConfigFactory {
    public final byte kind;

    public ConfigFactory(byte kind) {
        this.kind = kind;
    }
}

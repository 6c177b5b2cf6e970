// Stand-in for Ktor's ClientHook: a named point of a client's request or response handling that a plugin joins.
package unnamed;

public final class ClientHook {
    public final String name;

    public ClientHook(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

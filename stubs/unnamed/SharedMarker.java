// Stand-in for a library marker object (one of its merged marker singletons, told apart by kind).
package unnamed;

public final class SharedMarker {
    public final byte kind;

    public SharedMarker(byte kind) {
        this.kind = kind;
    }
}

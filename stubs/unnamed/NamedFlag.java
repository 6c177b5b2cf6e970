// Stand-in for kotlin-reflect's ModuleCapability: a named capability of a module descriptor.
package unnamed;

public final class NamedFlag {
    public final String name;
    public final byte kind;
    public final boolean flag;

    public NamedFlag(String name, byte kind, boolean flag) {
        this.name = name;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return name;
    }
}

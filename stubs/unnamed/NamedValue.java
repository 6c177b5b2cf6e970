// Stand-in for a library's named constant base class: a name and a kind code; it prints as its name.
package unnamed;

public abstract class NamedValue {
    public final String name;
    public final byte kind;

    public NamedValue(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name;
    }
}

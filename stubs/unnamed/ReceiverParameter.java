// Stand-in for kotlin-reflect's Name: the name of a declaration.
package unnamed;

public final class ReceiverParameter {
    public final String name;

    public ReceiverParameter(String name) {
        this.name = name;
    }

    public static ReceiverParameter identifier(String name) {
        return new ReceiverParameter(name);
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReceiverParameter && name.equals(((ReceiverParameter) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

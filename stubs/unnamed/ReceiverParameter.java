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

    /** Name.identifierIfValid: null for a name that is not a valid identifier. */
    public static ReceiverParameter identifierOrNull(String name) {
        return name.isEmpty() || name.startsWith("<") ? null : identifier(name);
    }

    public String identifierString() {
        return asString();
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

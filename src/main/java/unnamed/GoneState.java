/*
 * Singleton "Gone" case of Either, with a descriptor of GoneKey resolved once when the class is
 * initialized. Equality is by type, so any GoneState equals INSTANCE, and the hash is a fixed
 * constant to match.
 */
package unnamed;

public final class GoneState extends Either {
    public static final GoneState INSTANCE = new GoneState();
    public static final TypeDescriptor typeKey;

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof GoneState);
    }

    @Override
    public final int hashCode() {
        return 1489749541;
    }

    @Override
    public final String toString() {
        return "Gone";
    }

    static {
        Reflection reflection = Reflection.INSTANCE;
        // typeKey is resolved during class initialization, so it is ready before any caller can
        // read it.
        typeKey = reflection.descriptorOf(GoneKey.class);
    }
}

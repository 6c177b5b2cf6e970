// Stand-in for Dagger's Preconditions.checkNotNullFromProvides: a binding may not give null.
package unnamed;

public final class SharedFunctions {
    public static Object checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}

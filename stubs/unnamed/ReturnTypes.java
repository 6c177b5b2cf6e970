// Stand-in for kotlin-reflect's KotlinType.isError: a type whose member scope is an error scope.
package unnamed;

public final class ReturnTypes {
    public static boolean isSpecial(ReturnType type) {
        return type instanceof TypeFactory && ((TypeFactory) type).memberScope != null;
    }
}

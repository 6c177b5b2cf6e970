// Stand-in for kotlin-reflect's KotlinReflectionInternalError.
package unnamed;

public final class ReflectionError extends Error {
    public ReflectionError(String message) {
        super(message);
    }
}

// Stand-in for kotlin-reflect's internal-error report: fails with the message followed by the descriptor.
package unnamed;

public final class ErrorUtil {
    public static void reportError(Object descriptor, String message) {
        throw new IllegalStateException(message + descriptor);
    }
}

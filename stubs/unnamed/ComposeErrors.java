// Stand-in for the UI toolkit's composeRuntimeError: fails with the runtime's message.
package unnamed;

public final class ComposeErrors {
    public static void runtimeError(String message) {
        throw new IllegalStateException(message);
    }
}

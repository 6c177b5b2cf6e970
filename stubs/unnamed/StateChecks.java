// Stand-in for the runtime's state check helper: fails with IllegalStateException carrying the message.
package unnamed;

public final class StateChecks {
    public static void check(String message) {
        throw new IllegalStateException(message);
    }
}

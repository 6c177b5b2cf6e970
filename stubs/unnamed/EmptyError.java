// Stand-in for protobuf-lite's UninitializedMessageException as kotlin-reflect shades it: a built message lacks required fields.
package unnamed;

public class EmptyError extends RuntimeException {
    public EmptyError() {
        super("Message was missing required fields.");
    }
}

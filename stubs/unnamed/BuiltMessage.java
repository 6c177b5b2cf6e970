// Stand-in for protobuf-lite's MessageLite as kotlin-reflect shades it: a built message.
package unnamed;

public interface BuiltMessage {
    boolean isInitialized();
}

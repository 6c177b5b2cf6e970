// Stand-in for protobuf-lite's GeneratedMessageLite as kotlin-reflect shades it: the base of generated messages.
package unnamed;

public abstract class Message implements BuiltMessage {
}

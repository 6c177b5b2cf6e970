// Stand-in for kotlin-reflect's ProtoBuf.Annotation.Argument.Value message (protobuf-lite): its default instance, the value type of the compile-time constant extension.
package unnamed;

public final class ArgumentValueProto {
    public static final ArgumentValueProto DEFAULT_INSTANCE = new ArgumentValueProto();
}

// Stand-in for kotlin-reflect's ProtoBuf.TypeParameter message (protobuf-lite): its default instance, the containing type of type parameter extensions.
package unnamed;

public final class TypeParameterProto extends ExtendableMessage {
    public static final TypeParameterProto DEFAULT_INSTANCE = new TypeParameterProto();
}

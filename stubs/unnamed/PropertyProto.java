// Stand-in for kotlin-reflect's ProtoBuf.Property message (protobuf-lite): its default instance, the containing type of property extensions.
package unnamed;

public final class PropertyProto {
    public static final PropertyProto DEFAULT_INSTANCE = new PropertyProto();
}

// Stand-in for kotlin-reflect's ProtoBuf.EnumEntry message (protobuf-lite): its default instance, the containing type of enum entry extensions.
package unnamed;

public final class Mode extends ExtendableMessage {
    public static final Mode STRICT = new Mode();
}

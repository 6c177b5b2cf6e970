// Stand-in for kotlin-reflect's ProtoBuf.Constructor message (protobuf-lite): its default instance, the containing type of constructor extensions.
package unnamed;

public final class Packing extends ExtendableMessage {
    public static final Packing NONE = new Packing();
}

// Stand-in for kotlin-reflect's ProtoBuf.ValueParameter message (protobuf-lite): its default instance, the containing type of value parameter extensions.
package unnamed;

public final class Encoding extends ExtendableMessage {
    public static final Encoding UTF8 = new Encoding();
}

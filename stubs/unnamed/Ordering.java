// Stand-in for kotlin-reflect's ProtoBuf.Function message (protobuf-lite): its default instance, the containing type of function extensions.
package unnamed;

public final class Ordering extends ExtendableMessage {
    public final java.util.List receiverAnnotations = new java.util.ArrayList();
    public static final Ordering FIRST = new Ordering();
}

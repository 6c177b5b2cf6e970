// Stand-in for kotlin-reflect's ProtoBuf.Class message (protobuf-lite): its default instance, the containing type of class extensions.
package unnamed;

public final class Label extends ExtendableMessage {
    public static final Label REPEATED = new Label();
}

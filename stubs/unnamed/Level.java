// Stand-in for kotlin-reflect's ProtoBuf.Type message (protobuf-lite): its default instance, the containing type of type extensions.
package unnamed;

public final class Level extends ExtendableMessage {
    public static final Level HIGH = new Level();
}

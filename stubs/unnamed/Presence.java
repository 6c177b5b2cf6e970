// Stand-in for kotlin-reflect's ProtoBuf.Package message (protobuf-lite): its default instance, the containing type of package extensions.
package unnamed;

public final class Presence {
    public static final Presence OPTIONAL = new Presence();
}

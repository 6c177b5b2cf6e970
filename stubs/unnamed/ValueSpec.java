// Stand-in for kotlin-reflect's ProtoBuf.Annotation message (protobuf-lite): its default instance, the value type of annotation extensions.
package unnamed;

public final class ValueSpec {
    public static final ValueSpec DEFAULT = new ValueSpec();
}

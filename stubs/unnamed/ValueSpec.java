// Stand-in for kotlin-reflect's ProtoBuf.Annotation message (protobuf-lite): its default instance, the value type of annotation extensions.
package unnamed;

public final class ValueSpec {
    /** The annotation class (string table index) and its arguments (ArgumentProto). */
    public int id;
    public final java.util.List arguments = new java.util.ArrayList();
    public static final ValueSpec DEFAULT = new ValueSpec();
}

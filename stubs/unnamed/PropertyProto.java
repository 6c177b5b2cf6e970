// Stand-in for kotlin-reflect's ProtoBuf.Property message (protobuf-lite): its default instance, the containing type of property extensions.
package unnamed;

public final class PropertyProto extends ExtendableMessage {
    public final java.util.List fieldAnnotations = new java.util.ArrayList();
    public final java.util.List getterAnnotations = new java.util.ArrayList();
    public final java.util.List setterAnnotations = new java.util.ArrayList();
    public final java.util.List receiverAnnotations = new java.util.ArrayList();
    public final java.util.List delegateFieldAnnotations = new java.util.ArrayList();
    public static final PropertyProto DEFAULT_INSTANCE = new PropertyProto();
}

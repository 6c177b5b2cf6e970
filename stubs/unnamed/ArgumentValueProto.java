// Stand-in for kotlin-reflect's ProtoBuf.Annotation.Argument.Value message (protobuf-lite): its default instance, the value type of the compile-time constant extension.
package unnamed;

public final class ArgumentValueProto {
    public ArgumentType type = ArgumentType.BYTE;
    public int flags;
    public long intValue;
    public float floatValue;
    public double doubleValue;
    public int stringValue;
    public int classId;
    public int arrayDimensionCount;
    public int enumValueId;
    public ValueSpec annotation;
    public final java.util.List arrayElements = new java.util.ArrayList();
    public static final ArgumentValueProto DEFAULT_INSTANCE = new ArgumentValueProto();
}

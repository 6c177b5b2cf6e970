// Stand-in for protobuf-lite's GeneratedMessageLite.GeneratedExtension as kotlin-reflect shades it: an extension field
// (number, kind, value type) of a containing message.
package unnamed;

public final class FieldDescriptor {
    public final Object containingTypeDefaultInstance;
    public final Object defaultValue;
    public final Object messageDefaultInstance;
    public final int number;
    public final FieldKind type;
    public final boolean isRepeated;
    public final Class singularType;

    public FieldDescriptor(Object containingTypeDefaultInstance, Object defaultValue, Object messageDefaultInstance, int number, FieldKind type, boolean isRepeated, Class singularType) {
        this.containingTypeDefaultInstance = containingTypeDefaultInstance;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.number = number;
        this.type = type;
        this.isRepeated = isRepeated;
        this.singularType = singularType;
    }
}

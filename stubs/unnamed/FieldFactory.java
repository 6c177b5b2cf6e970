// Stand-in for protobuf-lite's GeneratedMessageLite extension factories as kotlin-reflect shades them
// (newSingularGeneratedExtension, newRepeatedGeneratedExtension).
package unnamed;

import java.util.Collections;

public final class FieldFactory {
    public static FieldDescriptor newField(Object containingTypeDefaultInstance, Object defaultValue, Object messageDefaultInstance, int number, FieldKind type, Class singularType) {
        return new FieldDescriptor(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, number, type, false, singularType);
    }

    /** A repeated extension; its default value is the empty list. */
    public static FieldDescriptor newMessageField(Object containingTypeDefaultInstance, Object messageDefaultInstance, int number, FieldKind type, Class singularType) {
        return new FieldDescriptor(containingTypeDefaultInstance, Collections.emptyList(), messageDefaultInstance, number, type, true, singularType);
    }
}

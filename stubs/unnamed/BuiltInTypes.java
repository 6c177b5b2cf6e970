// Stand-in for kotlin-reflect's KotlinBuiltIns as constant values use it: the array type of a primitive type.
package unnamed;

public interface BuiltInTypes {
    ReturnType arrayTypeFor(PrimitiveType type);

    DescriptorType getAnyType();

    /** The element type of an array type, or null when the type is no array. */
    DescriptorType getArrayElementTypeOrNull(DescriptorType arrayType);

    /** The built-in type of a constant's value. */
    ReturnType typeOf(ConstantValue constant);
}

// Stand-in for kotlin-reflect's KotlinBuiltIns as constant values use it: the array type of a primitive type.
package unnamed;

public interface BuiltInTypes {
    ReturnType arrayTypeFor(PrimitiveType type);
}

// Stand-in for kotlin-reflect's KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope and the simple type it makes:
// a type from its attributes, constructor, arguments, nullability and member scope.
package unnamed;

import java.util.List;

public final class TypeFactory implements ReturnType {
    public final ErrorUtils memberScope;
    public final BuiltInsHolder attributes;
    public final SimpleType constructor;
    public final List arguments;
    public final boolean nullable;

    public TypeFactory(ErrorUtils memberScope, BuiltInsHolder attributes, SimpleType constructor, List arguments, boolean nullable) {
        this.memberScope = memberScope;
        this.attributes = attributes;
        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    public static TypeFactory create(ErrorUtils memberScope, BuiltInsHolder attributes, SimpleType constructor, List arguments, boolean nullable) {
        return new TypeFactory(memberScope, attributes, constructor, arguments, nullable);
    }
}

// Stand-in for kotlin-reflect's type constructor of an integer literal type, as IntegerLiteralType implements it
// (SimpleType is its name there): constructor, arguments, nullability, supertypes and classifier.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface SimpleType extends TypeElement, SimpleTypeRef, UnwrappedType {
    TypeConstructor getConstructor();

    List<TypeProjection> getArguments();

    boolean isMarkedNullable();

    Collection getSupertypes();

    ClassifierRef getDeclarationDescriptor();
}

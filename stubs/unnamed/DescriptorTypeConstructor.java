// Stand-in for kotlin-reflect's TypeConstructor of descriptor types: its parameters, supertypes and declaration.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface DescriptorTypeConstructor extends TypeConstructor {
    List getParameters();

    Collection getSupertypes();

    ClassifierRef getDeclarationDescriptor();
}

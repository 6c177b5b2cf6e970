// Stand-in for kotlin-reflect's LazyJavaClassMemberScope, as TagResultMapper uses it: the methods of a name,
// searched among the class's own members (resolve) or in its supertypes too (resolveAll).
package unnamed;

import java.util.Collection;

public interface ParameterLookup {
    Collection resolve(ReceiverParameter name);

    Collection resolveAll(ReceiverParameter name);
}

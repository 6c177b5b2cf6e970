// Stand-in for kotlin-reflect's AdditionalClassPartsProvider: the extra members of a class (none by default).
package unnamed;

import java.util.Collection;

public interface ClassMembersProvider {
    Collection emptyProperties(ClassDecl classDecl);

    Collection emptyCollection(ReceiverParameter name, ClassDecl classDecl);

    Collection emptyDescriptors(ClassDecl classDecl);

    Collection getNestedClasses(ClassDecl classDecl);
}

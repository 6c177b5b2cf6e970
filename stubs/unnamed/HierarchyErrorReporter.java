// Stand-in for kotlin-reflect's ErrorReporter: reports a class whose supertypes could not be resolved.
package unnamed;

import java.util.ArrayList;

public interface HierarchyErrorReporter {
    void reportIncompleteHierarchy(ClassDecl classDecl, ArrayList unresolvedSupertypes);
}

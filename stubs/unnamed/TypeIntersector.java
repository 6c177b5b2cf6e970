// Stand-in for kotlin-reflect's TypeIntersector: the intersection of simple types; equal types count once.
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

public final class TypeIntersector {
    public static final TypeIntersector INSTANCE = new TypeIntersector();

    public SimpleType intersect(List types) {
        LinkedHashSet distinct = new LinkedHashSet(types);
        if (distinct.size() == 1) {
            return (SimpleType) distinct.iterator().next();
        }
        throw new UnsupportedOperationException("Intersection of " + distinct);
    }
}

// Stand-in for kotlin-reflect's JavaToKotlinClassMap: the mutable collection class of each read-only one.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ClassMappings {
    public static final String prefix = "kotlin.collections.";

    public static final Map<QualifiedName, QualifiedName> readOnlyToMutable = new HashMap<>();

    static {
        for (String name : new String[]{"Iterator", "Iterable", "Collection", "List", "Set", "ListIterator", "Map", "Map.Entry"}) {
            String mutable = name.equals("Map.Entry") ? "MutableMap.MutableEntry" : "Mutable" + name;
            readOnlyToMutable.put(new QualifiedName(prefix + name), new QualifiedName(prefix + mutable));
        }
    }
}

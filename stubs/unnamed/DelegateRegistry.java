// Stand-in for the $$delegatedProperties table of the class whose children GraphNode reads (its lazy children property).
package unnamed;

import kotlin.reflect.KProperty;

public final class DelegateRegistry {
    public static final KProperty[] PROPERTIES = new KProperty[0];
}

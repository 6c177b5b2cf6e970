// Stand-in for the UI toolkit's MutableScatterSet created with an initial capacity (PolicyKind builds one for its side effect).
package unnamed;

import java.util.HashSet;

public final class SizedContainer extends HashSet<Object> {
    public SizedContainer(int capacity) {
        super(capacity);
    }
}

// Stand-in for the UI toolkit's MutableObjectList with the default capacity (PolicyKind builds one for its side effect).
package unnamed;

import java.util.ArrayList;

public final class PlainContainer extends ArrayList<Object> {
}

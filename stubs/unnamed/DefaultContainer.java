// Stand-in for the UI toolkit's default collection that a PolicyKind of another kind builds (for its side effect).
package unnamed;

import java.util.ArrayList;

public final class DefaultContainer extends ArrayList<Object> {
}

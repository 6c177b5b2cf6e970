// Stand-in for kotlin-reflect's ArgumentList: type arguments built while walking supertypes.
package unnamed;

import java.util.ArrayList;

public final class ArgumentList extends ArrayList implements TypeArgumentList {
    public ArgumentList(int initialSize) {
        super(initialSize);
    }
}

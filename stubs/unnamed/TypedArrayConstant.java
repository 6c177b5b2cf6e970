// Stand-in for kotlin-reflect's TypedArrayValue: an array constant whose type is already known.
package unnamed;

import java.util.List;

public final class TypedArrayConstant extends ArrayConstant {
    public final ReturnType type;

    public TypedArrayConstant(List values, ReturnType type) {
        super(values, module -> type);
        this.type = type;
    }
}

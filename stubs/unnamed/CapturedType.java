// Stand-in for kotlin-reflect's CapturedKType: a captured type argument, with its lower type and constructor.
package unnamed;

import java.util.Collections;
import java.util.List;

public class CapturedType implements ClassDescriptor, TypeNode {
    public final TypeNode lowerType;
    public final CapturedTypeConstructor constructor;
    public final boolean nullable;

    public CapturedType(TypeNode lowerType, CapturedTypeConstructor constructor, boolean nullable) {
        this.lowerType = lowerType;
        this.constructor = constructor;
        this.nullable = nullable;
    }

    public List getArguments() {
        return Collections.emptyList();
    }

    public boolean isReified() {
        return nullable;
    }
}

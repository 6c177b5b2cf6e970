// Stand-in for kotlin-reflect's IntersectionTypeConstructor: the constructor of an intersection of types.
package unnamed;

import java.util.Collection;

public final class IntersectionConstructor implements TypeConstructorRef {
    public final Collection intersectedTypes;

    public IntersectionConstructor(Collection intersectedTypes) {
        this.intersectedTypes = intersectedTypes;
    }
}

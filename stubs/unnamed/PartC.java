// Stand-in for kotlin-reflect's TypeParameterMarker as TypeSystemDispatcher names it: a type parameter with its variance and bounds.
package unnamed;

import java.util.List;

public interface PartC {
    TypeVariance getVariance();

    List getUpperBounds();

    TypeConstructorRef getTypeConstructor();
}

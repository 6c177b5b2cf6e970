// Stand-in for kotlin.reflect.KTypeParameter as kotlin-reflect's type checker reads it: its upper bounds and variance.
package unnamed;

import java.util.List;

import kotlin.reflect.KVariance;

public interface TypeParameter extends Parameter, TypeConstructor {
    List getUpperBounds();

    KVariance getVariance();
}

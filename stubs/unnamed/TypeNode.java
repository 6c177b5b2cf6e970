// Stand-in for kotlin.reflect.KType as kotlin-reflect's type checker reads it: its arguments and nullability.
package unnamed;

import java.util.List;

public interface TypeNode {
    /** The arguments, as Projections. */
    List getArguments();

    /** Whether the type is marked nullable. */
    boolean isReified();
}

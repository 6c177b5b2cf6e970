// Stand-in for kotlin-reflect's KTypeProjection.invariant as its capture uses it: a captured type as an invariant projection.
package unnamed;

import kotlin.reflect.KVariance;

public final class TypeUtils {
    public static Projection capture(CapturedType type) {
        return new Projection(KVariance.INVARIANT, type);
    }
}

// Stand-in for kotlin.reflect.KTypeProjection as kotlin-reflect's type checker reads it: a variance and a type (both null for a star).
package unnamed;

import kotlin.reflect.KVariance;

public final class Projection {
    public static final Projection STAR = new Projection(null, null);
    public final KVariance variance;
    public final TypeNode type;

    public Projection(KVariance variance, TypeNode type) {
        this.variance = variance;
        this.type = type;
    }
}

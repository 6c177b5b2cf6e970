// Stand-in for kotlin-reflect's KTypeSubstitutor: type parameters mapped to projections; substitute replaces them in a type.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class TypeSubstitution {
    public static final TypeSubstitution EMPTY = new TypeSubstitution(Collections.emptyMap(), false);
    public final Map map;
    public final boolean approximate;

    public TypeSubstitution(Map map, boolean approximate) {
        this.map = map;
        this.approximate = approximate;
    }

    public TypeSubstitution create(boolean approximate) {
        return new TypeSubstitution(map, approximate);
    }

    /** The type with each mapped type parameter replaced by its projected type (a star gives null). */
    public TypeNode substitute(TypeNode type, Object variance) {
        Object classifier = type instanceof DescriptorImpl ? ((DescriptorImpl) type).getClassifier() : null;
        Projection projection = classifier == null ? null : (Projection) map.get(classifier);
        if (projection != null) {
            return projection.type;
        }
        if (!(type instanceof ConstructedType) || map.isEmpty()) {
            return type;
        }
        ConstructedType constructed = (ConstructedType) type;
        ArrayList arguments = new ArrayList();
        for (Object argument : constructed.arguments) {
            Projection p = (Projection) argument;
            arguments.add(p.type == null ? p : new Projection(p.variance, substitute(p.type, null)));
        }
        return new ConstructedType(constructed.classifier, arguments, constructed.nullable, constructed.outer, constructed.annotations,
                constructed.definitelyNotNull, constructed.nothing, constructed.suspendFunction, constructed.abbreviation, constructed.mutableCollectionClass);
    }
}

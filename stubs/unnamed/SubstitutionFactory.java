// Stand-in for kotlin-reflect's KTypeSubstitutor.create(type): a class type's parameters mapped to its arguments.
package unnamed;

import java.util.HashMap;
import java.util.List;

import kotlin.reflect.KClass;

/**
 * Pairs a KClass's parameters with the type's arguments by index; other classifiers give EMPTY.
 */
public final class SubstitutionFactory {
    public static TypeSubstitution forType(TypeNode type) {
        Object classifier = type instanceof DescriptorImpl ? ((DescriptorImpl) type).getClassifier() : null;
        if (!(classifier instanceof KClass)) {
            return TypeSubstitution.EMPTY;
        }
        List parameters = ((KClass) classifier).getTypeParameters();
        List arguments = type.getArguments();
        HashMap map = new HashMap();
        for (int i = 0; i < parameters.size() && i < arguments.size(); i++) {
            map.put(parameters.get(i), arguments.get(i));
        }
        return new TypeSubstitution(map, false);
    }
}

/*
 * Describes a reflection type parameter named PluginConfigT with invariant variance. Its upper
 * bound is built lazily as a single nullable Object-class type with no arguments.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TypeParameterImpl extends TypeParameterBase {
    public final String name;
    public final kotlin.reflect.KVariance variance;
    public volatile List upperBounds;

    public TypeParameterImpl(TypeDescriptor aClass) {
        super(aClass);
        aClass.getClass();
        this.name = "PluginConfigT";
        this.variance = kotlin.reflect.KVariance.INVARIANT;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final kotlin.reflect.KVariance getVariance() {
        return this.variance;
    }

    @Override
    public final List getUpperBounds() {
        List upperBounds = this.upperBounds;
        // The volatile field is filled on the first call. Two threads racing here may each build a
        // list, and whichever one is stored describes the same bound.
        if (upperBounds == null) {
            final kotlin.jvm.internal.ReflectionFactory factory = TypeFactories.factory;
            final List bounds = CollectionUtils.listOf(factory.typeOf(factory.createKotlinClass(Object.class), Collections.EMPTY_LIST, true));
            this.upperBounds = bounds;
            upperBounds = bounds;
        }
        return upperBounds;
    }
}

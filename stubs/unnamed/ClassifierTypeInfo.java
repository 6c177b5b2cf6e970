// Stand-in for kotlin-reflect's ReflectJavaClassifierType (internal): a class or parameterized type read by reflection; it carries no annotations.
package unnamed;

import kotlin.collections.EmptyList;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ClassifierTypeInfo extends AnnotatedTypeBase {
    public final Type reflectType;

    public ClassifierTypeInfo(Type reflectType) {
        this.reflectType = reflectType;
    }

    @Override
    public Type getType() {
        return reflectType;
    }

    @Override
    public Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }
}

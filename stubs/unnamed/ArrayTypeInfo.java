// Stand-in for kotlin-reflect's ReflectJavaArrayType (internal): an array class or generic array type read by reflection; it carries no annotations.
package unnamed;

import kotlin.collections.EmptyList;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ArrayTypeInfo extends AnnotatedTypeBase implements ArrayTypeBase {
    public final Type reflectType;

    public ArrayTypeInfo(Type reflectType) {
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

/*
 * Wraps a Class as an AnnotatedTypeBase that reports that class as its type.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Type information for a plain class, without annotations.
 */
public final class ClassTypeInfo extends AnnotatedTypeBase {

    public final Class javaType;

    public ClassTypeInfo(Class javaType) {
        this.javaType = javaType;
    }

    @Override
    public final Type getType() {
        return javaType;
    }

    @Override
    public final Collection getAnnotations() {
        // Always returns Kotlin's shared immutable empty list, so no list is allocated per call.
        return EmptyList.INSTANCE;
    }
}

/*
 * Gives annotated wrappers around a reflected Type a lookup by qualified annotation name, and
 * makes equality, hashing and text depend only on that Type. Subtypes supply getType and
 * getAnnotations.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class AnnotatedTypeBase implements AnnotationOwner {

    public abstract Type getType();

    @Override
    public AnnotationRef findAnnotation(QualifiedName name) {
        // Linear scan in iteration order. When two annotations resolve to the same name, the
        // earlier one is returned. Null is returned when none match.
        Iterator iterator = ((Iterable) getAnnotations()).iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            // Each annotation is mapped to its Java class and resolved through ClassIdResolver.
            // Its fqName is then compared with areEqual, which tolerates null on either side.
            if (Intrinsics.areEqual(ClassIdResolver.resolve(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(((AnnotationRef) candidate).annotation))).fqName, name)) {
                return (AnnotationRef) candidate;
            }
        }
        return null;
    }

    /* == getAnnotations() implemented by subtypes */

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        // Two wrappers are equal when their types are equal, even if their subclasses or
        // annotation lists differ.
        if (other instanceof AnnotatedTypeBase) equal = Intrinsics.areEqual(getType(), ((AnnotatedTypeBase) other).getType());
        else equal = false;

        return equal;
    }

    @Override
    public final int hashCode() {
        return getType().hashCode();
    }

    @Override
    public final String toString() {
        String className = getClass().getName();
        return className + ": " + getType();
    }
}
